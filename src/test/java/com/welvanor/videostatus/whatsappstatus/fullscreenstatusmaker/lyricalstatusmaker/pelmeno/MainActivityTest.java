/*
 * Tests the main screen while the local catalogue server runs. startMain follows the real start
 * path from the splash screen, so MainActivity receives the intent the splash built. row forces a
 * layout pass so RecyclerView rows exist before they are read or clicked. click taps a row, and
 * next reports where the app went. next consumes the started intent, so each call sees only what
 * the preceding action launched.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Runs the start: the splash loads the catalogue and its intent opens the main screen. */
    static MainActivity startMain() {
        // The splash loads the catalogue from the server, so startMain only works inside a
        // TestCatalogue block.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestCatalogue.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Lays the list out so its rows are bound, and returns one row. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Without a measure and layout, the RecyclerView has no view holders. 1080x4000 is tall
        // enough for these short lists, and findViewHolderForAdapterPosition returns null for any
        // row that was not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * viewId 0 clicks the whole row; any other id clicks that child view inside it.
     */
    static void click(RecyclerView list, int position, int viewId) {
        View item = row(list, position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
    }

    static String next(android.app.Activity activity) {
        // Takes the intent off Robolectric's queue. An implicit intent such as the permission
        // request has no component, so its action is returned instead, and null means nothing was
        // started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void mainScreenListsTheCatalogueAndTheDrawerOpensCreationsAndSettings() throws Exception {
        // false starts the server in its working mode, and close stops it when the block ends.
        try (TestCatalogue catalogue = TestCatalogue.start(false)) {
            MainActivity main = startMain();
            RecyclerView categories = main.binding.recyclerView;
            RecyclerView trending = main.binding.secondRecyclerView;
            // The sample catalogue holds two categories, Love first and Birthday second, and three
            // trending animations.
            assertEquals(2, categories.getAdapter().getItemCount());
            assertEquals(3, trending.getAdapter().getItemCount());
            assertEquals("Love", ((TextView) row(categories, 0).itemView.findViewById(R.id.categoryName)).getText());
            assertEquals("Birthday", ((TextView) row(categories, 1).itemView.findViewById(R.id.categoryName)).getText());
            // Row 2 is the last trending entry, and its holder type shows the trending adapter was
            // bound.
            assertTrue(row(trending, 2) instanceof TrendingAnimationsAdapter.ViewHolder);

            // The button opens the drawer, but the drawer only reaches its open state as time
            // passes and frames are drawn.
            main.binding.floatingActionButton.performClick();
            // The drawer slides as it is drawn.
            View decor = main.getWindow().getDecorView();
            Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
            // Twenty steps of 50 ms give one second of looper time, with a draw after each step so
            // the drawer's slide advances.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                decor.draw(canvas);
            }
            assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
            // next consumes each intent, so the second check sees only the one from the settings
            // item.
            main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_creations, 0);
            assertEquals(Creations.class.getName(), next(main));
            main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
            assertEquals(Settings.class.getName(), next(main));
        }
    }

    @Test
    public void categoryTapAsksForStorageFirstThenOpensItsAnimations() throws Exception {
        try (TestCatalogue catalogue = TestCatalogue.start(false)) {
            MainActivity main = startMain();
            RecyclerView categories = main.binding.recyclerView;

            // No permission, no rationale: the system request.
            click(categories, 1, 0);
            // With no grant and no rationale, the tap goes straight to the system request, which
            // Robolectric records as an ACTION_REQUEST_PERMISSIONS intent.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(main));
            assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(READ_EXTERNAL_STORAGE));

            // With a rationale: the permission dialog; "no" closes it, "yes" asks the system.
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
            click(categories, 1, 0);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Once the rationale flag is set, the tap shows the app's own dialog instead of
            // requesting at once.
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.no_).performClick();
            assertFalse(dialog.isShowing());
            // No on the dialog must neither start an activity nor issue a permission request
            // intent.
            assertNull(next(main));
            // The last recorded request is still the one from the first tap. Yes must record a new
            // one, and assertNotSame checks this by identity.
            Object firstRequest = shadowOf(main).getLastRequestedPermission();
            click(categories, 1, 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.yes_).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNotSame(firstRequest, shadowOf(main).getLastRequestedPermission());

            // Granted: each tile opens its animations, the first one too.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
            click(categories, 0, 0);
            assertEquals("Love", shadowOf(main).getNextStartedActivity().getStringExtra("name"));
            click(categories, 1, 0);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(PreviewAnimations.class.getName(), intent.getComponent().getClassName());
            assertEquals("Birthday", intent.getStringExtra("name"));
            // The animations travel as a Serializable list in the intent. Birthday holds two of
            // them, with Birthday_Cake first.
            ArrayList<Animation> animations = (ArrayList<Animation>) intent.getSerializableExtra("animations");
            assertEquals("Birthday_Cake", animations.get(0).getName());
            assertEquals(2, animations.size());
        }
    }
}
