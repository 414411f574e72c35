/*
 * Checks the entry flow. The launcher activity named by the manifest is built and its start button
 * clicked, and the next recorded activity start must target Home. Home is then built with that
 * same intent, so the test also fails if its setup throws.
 */
package com.syriria.livevideocalladvice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherFromManifestOpensHomeOnStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

        start.findViewById(R.id.btn_start).performClick();

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(Home.class, next).setup();
    }
}
