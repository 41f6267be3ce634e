/*
 * Wraps one deferred call into EditActivity$2 as a Runnable: a Statistics value is handed to
 * relayProgressStatistics, and a String to relayCommand.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import com.arthenica.mobileffmpeg.Statistics;

public final class EditRunnable implements Runnable {
    /**
     * Fixed by the constructor used, 0 for Statistics and 1 for String, so the cast of value in
     * run always matches.
     */
    public final int kind;
    public final EditActivity$2 target;
    public final Object value;

    public EditRunnable(EditActivity$2 editActivity$2, Statistics statistics) {
        this.kind = 0;
        this.target = editActivity$2;
        this.value = statistics;
    }

    public EditRunnable(EditActivity$2 editActivity$2, String str) {
        this.kind = 1;
        this.target = editActivity$2;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                EditActivity$2.relayProgressStatistics(this.target, (Statistics) this.value);
                return;
            default:
                EditActivity$2.relayCommand(this.target, (String) this.value);
                return;
        }
    }
}
