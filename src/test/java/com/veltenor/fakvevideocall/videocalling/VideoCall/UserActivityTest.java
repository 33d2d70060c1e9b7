/*
 * Checks the user grid screen against the config JSON that serverConfig reads from RemoteConfig.
 * setUp saves that JSON in prefs under "data". startGrid then launches UserActivity and drains the
 * main looper so the grid has laid out its cells. The first test compares each cell's
 * nickname/country pair with the JSON's "data" array, then checks the two-column layout and that
 * an avatar bitmap arrives. The second taps a cell and checks the started details intent's extras
 * against that user's model.
 */
package com.veltenor.fakvevideocall.videocalling.VideoCall;

import static com.veltenor.fakvevideocall.videocalling.Downloader.Downloads.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.fakvevideocall.videocalling.Model.UserModel;
import com.veltenor.fakvevideocall.videocalling.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import prefs.PrefHelper;
import remoteconfig.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class UserActivityTest {

    private String config;
    private UserActivity activity;

    /** The config JSON as the splash stores it: the server's parameter "" (stubs/remote_config.json). */
    static String serverConfig() {
        // Resetting on both sides makes each call start from a new instance and leave none behind
        // for the next test.
        RemoteConfig.reset();
        RemoteConfig.getInstance().fetch(0);
        RemoteConfig.getInstance().activate();
        String json = RemoteConfig.getInstance().getString("");
        RemoteConfig.reset();
        return json;
    }

    @Before
    public void setUp() {
        config = serverConfig();
        Context context = RuntimeEnvironment.getApplication();
        // Must precede startGrid: the grid is built during setup(), so this pref has to hold the
        // config by then.
        PrefHelper.putString(context, "data", config);
    }

    private RecyclerView startGrid() {
        activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        // Runs posted main-thread work, such as binding and layout, so child views exist before
        // the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.t0);
    }

    @Test
    public void gridShowsEveryUserOfDataInTwoColumns() throws Exception {
        JSONArray data = new JSONObject(config).getJSONArray("data");
        Set<String> expected = new HashSet<>();
        for (int i = 0; i < data.length(); i++) {
            // Pairs are compared as sets, so cell order doesn't matter and duplicate users
            // collapse into one entry. For example, nickname N and country C give "N / C".
            expected.add(data.getJSONObject(i).getString("nickname") + " / " + data.getJSONObject(i).getString("country"));
        }

        RecyclerView grid = startGrid();

        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(data.length(), grid.getAdapter().getItemCount());
        Set<String> shown = new HashSet<>();
        // Only attached children are read here, while the adapter holds every user; the tall
        // w400dp-h2000dp qualifier is what lets every cell fit on screen at once.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            shown.add(((TextView) cell.findViewById(R.id.F0)).getText() + " / " + ((TextView) cell.findViewById(R.id.D0)).getText());
        }
        assertEquals(expected, shown);
        // With span count 2, the first two cells share a row from left to right and the third
        // wraps to the row below.
        View first = grid.getChildAt(0), second = grid.getChildAt(1), third = grid.getChildAt(2);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        assertTrue(third.getTop() > first.getTop());

        // The cell's avatar is the placeholder that its user's "avatar" names; a missing one leaves it empty.
        ImageView avatar = first.findViewById(R.id.F);
        // waitFor is given the condition to wait for; the assert after it is what fails the test
        // if no bitmap ever came.
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void tapOpensDetailsWithTheExtrasItReads() {
        RecyclerView grid = startGrid();
        // Index 1 pairs with getChildAt(1) below, which holds while adapter position and child
        // order agree after a fresh layout.
        UserModel.Datum user = ((UserActivity.UserAdapter) grid.getAdapter()).users.get(1);

        grid.getChildAt(1).performClick();

        // Robolectric only records startActivity, so this pops the recorded intent and nothing
        // really launches.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(user.nickname, next.getStringExtra("nickName"));
        // The extra is put as a string, so followNum is compared in its String form; for example
        // 1520 becomes "1520".
        assertEquals(String.valueOf(user.followNum), next.getStringExtra("userCount"));
        assertEquals(user.about, next.getStringExtra("desc"));
        assertEquals(user.country, next.getStringExtra("country"));
        assertEquals(user.avatar, next.getStringExtra("userThumbnail"));
    }
}
