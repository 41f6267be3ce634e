package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

/**
 * One photo slot of a template: the size asked by the template's "data" entry and the chosen
 * (cropped) image's path, empty until chosen.
 */
public class SelectImageModel {

    public String imagePath = "";

    /**
     * Both start at 0 until the template's size is written in.
     */
    public int width, height;
}
