/*
 * Declares an empty class that has no fields and no methods.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

public class NativeAdClass {
}
