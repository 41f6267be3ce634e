/*
 * Tests the splash screen's layout and its catalogue load against the local server, started in
 * working or failing mode. On success, the splash fills the App object with the trending list and
 * the categories and starts MainActivity. On failure, it shows a toast, starts nothing and stays
 * open until a tap on its root view tries again.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherShowsItsLayout() {
        SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNotNull(activity.findViewById(R.id.simpleLottieAnim));
        assertNotNull(activity.findViewById(R.id.splash_logo));
    }

    @Test
    public void startLoadsTheCatalogueAndOpensTheMainScreen() throws Exception {
        try (TestCatalogue catalogue = TestCatalogue.start(false)) {
            SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
            TestCatalogue.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 20000);

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            App app = (App) RuntimeEnvironment.getApplication();
            // The sample catalogue has three trending animations with Trend_Sunset first, and two
            // categories, the second holding two animations.
            assertEquals(3, app.getTrending().size());
            assertEquals("Trend_Sunset", app.getTrending().get(0).getName());
            assertEquals(2, app.getZipsData().size());
            assertEquals(2, app.getZipsData().get(1).getAnimations().size());
        }
    }

    @Test
    public void failedFetchStaysOnSplashAndATapRetries() throws Exception {
        try (TestCatalogue catalogue = TestCatalogue.start(true)) {
            SplashScreen activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
            TestCatalogue.waitFor(() -> ShadowToast.getLatestToast() != null, 20000);

            assertNull(shadowOf(activity).peekNextStartedActivity());
            assertFalse(activity.isFinishing());
            // A failed fetch leaves the trending list null rather than empty.
            assertNull(((App) RuntimeEnvironment.getApplication()).getTrending());

            // The retry fails the same way, so it is detected by the toast count rising past its
            // earlier value.
            int toasts = ShadowToast.shownToastCount();
            activity.binding.getRoot().performClick();
            TestCatalogue.waitFor(() -> ShadowToast.shownToastCount() > toasts, 20000);
        }
    }
}
