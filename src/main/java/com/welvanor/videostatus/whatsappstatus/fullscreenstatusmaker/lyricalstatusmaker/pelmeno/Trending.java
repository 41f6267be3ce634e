package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

/**
 * Gson model for one "trending" entry; it carries the same fields as an Animation.
 */
public class Trending extends Animation {
}
