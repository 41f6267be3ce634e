/*
 * Empty class with no fields or methods of its own.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.StickerModels;

public class Category {
}
