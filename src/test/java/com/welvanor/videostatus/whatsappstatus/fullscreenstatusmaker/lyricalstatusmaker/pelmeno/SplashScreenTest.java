package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherShowsItsLayout() {
        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNotNull(activity.findViewById(R.id.simpleLottieAnim));
        assertNotNull(activity.findViewById(R.id.splash_logo));
    }
}
