/*
 * Declares an empty class, with no fields or methods at all.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

public class Model_images {
}
