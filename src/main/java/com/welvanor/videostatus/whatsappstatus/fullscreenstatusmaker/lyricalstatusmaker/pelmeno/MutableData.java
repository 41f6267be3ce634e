/*
 * Declares four private list fields with no constructor or accessors, and no code here reads them.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import java.util.ArrayList;

public class MutableData {
    private ArrayList<Zip> zipsData;

    private ArrayList<String> names;
    private ArrayList<String> icons;
    private ArrayList<Animation> animations;
}
