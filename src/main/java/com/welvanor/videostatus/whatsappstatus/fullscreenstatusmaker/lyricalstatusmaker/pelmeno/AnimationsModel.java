/*
 * Holds a private list of Animation items and declares no accessors.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import java.util.ArrayList;

public class AnimationsModel {
    private ArrayList<Animation> animations;
}
