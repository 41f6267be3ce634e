/*
 * Follows the route from the main screen's drawer to Settings and back, with no catalogue server
 * running. The drawer's settings item must start Settings, and the back control in Settings must
 * finish that activity.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void drawerOpensSettingsAndItsOneControlGoesBack() {
        // MainActivity is built directly, without the intent the splash would pass.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), open.getComponent().getClassName());

        Settings settings = Robolectric.buildActivity(Settings.class, open).setup().get();
        settings.findViewById(R.id.settingsBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
