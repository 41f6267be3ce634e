/*
 * Declares an interface with no members, usable only as a marker type.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

public interface IGLView{
}
