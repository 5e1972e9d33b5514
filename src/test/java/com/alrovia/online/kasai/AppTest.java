/*
 * Robolectric tests that drive the screens through clicks and then read the next screen as plain
 * text. click performs a view's click and returns the Intent it started. results builds
 * MainActivity from that Intent and joins its action bar title with its flattened views, and text
 * walks a view tree depth-first. Expected strings depend on the bundled kasai.db rows and on the
 * ads stubs, where a native ad view shows the text Ad.
 */
package com.alrovia.online.kasai;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.paolorotolo.appintro.R.id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null if the click started nothing, and a caller's getComponent then throws.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String results(Intent intent) {
        MainActivity main = buildActivity(MainActivity.class, intent).setup().get();
        return main.getSupportActionBar().getTitle() + "\n" + text(main.findViewById(android.R.id.content));
    }

    /**
     * Every view that is not a TextView is cast to ViewGroup, so a leaf such as an ImageView would
     * throw; each TextView adds its text and a newline.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        String text = "";
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            text += text(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    @Test
    public void skippedIntroIsNotShownAgain() {
        IntroActivity intro = setupActivity(IntroActivity.class);
        assertEquals(4, ((ViewPager) intro.findViewById(id.view_pager)).getAdapter().getCount());
        assertEquals(StartActivity.class.getName(), click(intro, id.skip).getComponent().getClassName());
        // Running only create on a new instance already redirects, which shows that the skip was
        // stored beyond the first instance.
        intro = buildActivity(IntroActivity.class).create().get();
        assertEquals(StartActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchByAreaListsThatAreasKasais() {
        StartActivity start = setupActivity(StartActivity.class);
        ((Spinner) start.findViewById(R.id.area)).setSelection(1);
        // Spinner index 1 must pick an area whose first listed kasai, after the title line and the
        // Ad banner, is Rashid Khan in Riverside.
        assertTrue(results(click(start, R.id.search)).startsWith("3 kasais are found.\nAd\nRashid Khan\nRiverside\n0303-4445566\n5 years of experience\nTariq"));
    }

    @Test
    public void databaseThatFailsToOpenClosesTheResults() {
        // A directory at the database path makes the exists check pass, so nothing is copied and
        // opening fails; MainActivity must then finish.
        setupActivity(StartActivity.class).getDatabasePath("kasai.db").mkdirs();
        assertTrue(buildActivity(MainActivity.class).setup().get().isFinishing());
    }

    @Test
    public void detectLocationAsksThenListsTheKasaisAround() {
        StartActivity start = setupActivity(StartActivity.class);
        click(start, R.id.detect);
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        // The first click only records the request. After granting, a second click with no fix set
        // must produce the toast.
        shadowOf(start.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        click(start, R.id.detect);
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast());
        // The provider name is network so the fix is found through the fallback, because no GPS
        // fix is set.
        Location location = new Location("network");
        location.setLatitude(31.8);
        location.setLongitude(74.6);
        shadowOf(start.getSystemService(LocationManager.class)).setLastKnownLocation("network", location);
        // The regex requires three rows, each with Riverside as its second line, so the box around
        // this point must hold only those three Riverside kasais.
        assertTrue(results(click(start, R.id.detect)).matches("3 kasais are found.\nAd\n(.*\nRiverside\n.*\n.*\n){3}"));
    }

    @Test
    public void upFinishesTheResultsAndHomeKeepsThem() {
        // An empty area is enough to build MainActivity. Stopping it, as Home does, must leave it
        // running, while the Up item must finish it.
        Intent intent = new Intent().putExtra("area", "");
        assertFalse(buildActivity(MainActivity.class, intent).setup().stop().get().isFinishing());
        MainActivity main = buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutListsTheTeamInOrder() {
        Intent intent = click(setupActivity(StartActivity.class), R.id.about);
        String team = "";
        // Seven entries are expected, in array order.
        for (int i = 0; i < 7; i++) {
            team += AboutData.nameArray[i] + "\n" + AboutData.designationArray[i] + "\n";
        }
        assertEquals(team, text(buildActivity(AboutActivity.class, intent).setup().get().findViewById(android.R.id.content)));
    }
}
