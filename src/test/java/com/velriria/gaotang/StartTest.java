/*
 * Robolectric tests of how the app starts. The launcher intent must name SpalashActivity, which
 * starts MainActivity only after about five seconds and then finishes. GuideActivity shows a
 * four-page pager, and its go button opens MainActivity and sets ISMAIN to true in the default
 * shared preferences.
 */
package com.velriria.gaotang;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensMainAfterFiveSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is resolved through the package manager, so this checks the manifest's
        // launcher entry, not just the class.
        assertEquals(SpalashActivity.class.getName(), launch.getComponent().getClassName());
        SpalashActivity splash = Ui.open(SpalashActivity.class, launch);
        // Ui.open already ran 200 ms of looper time, so nothing may have started at 4.9 s, while
        // the next 200 ms (5.1 s) must start MainActivity; the delay lies between the two.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4700));
        assertNull(Ui.nextStarted());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guideHasFourPagesAndGoesToMain() {
        GuideActivity guide = Ui.open(GuideActivity.class);
        assertEquals(4, ((ViewPager) guide.findViewById(R.id.viewPager)).getAdapter().getCount());
        Ui.click(guide.findViewById(R.id.goBt));
        assertEquals(MainActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        // Runs another 50 ms of looper time for work the click posted, before the preference is
        // read.
        Ui.idle(50);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(guide).getBoolean("ISMAIN", false));
        assertTrue(guide.isFinishing());
    }
}
