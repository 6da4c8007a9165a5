/*
 * Starts the Android launcher activity under Robolectric and checks the screen it builds: the
 * game's GL view and an ad banner in one RelativeLayout, the banner's size, unit id and test
 * request, the ad-load log line, and the activity's libGDX registration and title.
 */
package com.jalnetor.gamecut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jalnetor.gamechicken.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void launchLaysOutGameViewAndLoadedBanner() {
        // setup() drives the activity through create, start and resume, so the views and the ad
        // load already exist when the checks run.
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        // There must be exactly two children in this order, with the game view first, so the
        // banner is drawn above it.
        assertEquals(2, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof GLSurfaceView);
        AdView banner = (AdView) layout.getChildAt(1);
        assertSame(AdSize.SMART_BANNER, banner.getAdSize());
        assertEquals("YOUR_AD_UNIT_ID", banner.getAdUnitId());
        assertTrue(banner.getAdRequest().getTestDevices().contains(AdRequest.DEVICE_ID_EMULATOR));
        assertTrue(ShadowLog.getLogsForTag("AndroidLauncher").stream().anyMatch(log -> log.msg.equals("Ad Loaded")));

        assertSame(activity, Gdx.app);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals("Jalne Tor Cut", activity.getTitle().toString());
    }
}
