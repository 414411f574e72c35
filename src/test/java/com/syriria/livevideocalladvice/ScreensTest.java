/*
 * Robolectric tests of screen navigation. Each test clicks a view on a built activity, takes the
 * next activity start the shadow recorded, and checks its target class and string extras against
 * resources. Home's four cards, every AdroidFree row and every CallAppList card are covered.
 * DatasActivity and AppInformation are built with given extras to check what they display.
 */
package com.syriria.livevideocalladvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Returns null if the click started nothing. Each call takes one recorded start off the
     * shadow, so taps are checked one at a time, in click order.
     */
    private static Intent tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int viewId) {
        // The cast means viewId must name a TextView or a subclass.
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    @Test
    public void homeCardsOpenTheirScreensAndBackFinishes() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        assertEquals(AdroidFree.class.getName(), tap(home, R.id.cid1).getComponent().getClassName());
        // CallAppList reuses the cid ids below; each activity resolves them in its own layout.
        assertEquals(CallAppList.class.getName(), tap(home, R.id.cid2).getComponent().getClassName());

        Intent info = tap(home, R.id.cid3);
        assertEquals(AppInformation.class.getName(), info.getComponent().getClassName());
        // AppInformation carries its body under the extra ifabout, whereas DatasActivity uses
        // text.
        assertEquals(home.getString(R.string.app_info), info.getStringExtra("title"));
        assertEquals(home.getString(R.string.app_details), info.getStringExtra("ifabout"));

        Intent store = tap(home, R.id.cid4);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        // Back on Home finishes the activity instead of starting another screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * The arrays are parallel: index i pairs a clicked view with the title and text resources its
     * intent must carry. views.length drives the loop, so a shorter titles or texts array throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void assertEachOpensDetail(Activity list, int[] views, int[] titles, int[] texts) {
        for (int i = 0; i < views.length; i++) {
            Intent detail = tap(list, views[i]);
            assertEquals(DatasActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(list.getString(titles[i]), detail.getStringExtra("title"));
            assertEquals(list.getString(texts[i]), detail.getStringExtra("text"));
        }
    }

    @Test
    public void everyAdroidFreeRowOpensItsOwnText() {
        // Rows map in order: re19 must carry title12 and text12, and re27 must carry title20 and
        // text20.
        assertEachOpensDetail(Robolectric.buildActivity(AdroidFree.class).setup().get(),
                new int[] {R.id.re19, R.id.re20, R.id.re21, R.id.re22, R.id.re23, R.id.re24, R.id.re25, R.id.re26, R.id.re27},
                new int[] {R.string.title12, R.string.title13, R.string.title14, R.string.title15, R.string.title16,
                        R.string.title17, R.string.title18, R.string.title19, R.string.title20},
                new int[] {R.string.text12, R.string.text13, R.string.text14, R.string.text15, R.string.text16,
                        R.string.text17, R.string.text18, R.string.text19, R.string.text20});
    }

    @Test
    public void everyCallAppListCardOpensItsOwnText() {
        // Cards map by matching number here: cid1 must carry title1 and text1.
        assertEachOpensDetail(Robolectric.buildActivity(CallAppList.class).setup().get(),
                new int[] {R.id.cid1, R.id.cid2, R.id.cid3, R.id.cid4, R.id.cid5, R.id.cid6, R.id.cid7, R.id.cid8},
                new int[] {R.string.title1, R.string.title2, R.string.title3, R.string.title4, R.string.title5,
                        R.string.title6, R.string.title7, R.string.title8},
                new int[] {R.string.text1, R.string.text2, R.string.text3, R.string.text4, R.string.text5,
                        R.string.text6, R.string.text7, R.string.text8});
    }

    @Test
    public void detailAndInformationShowWhatTheyAreHanded() {
        // The extras go straight into the intent the activity is built with, so the screen should
        // show exactly these strings.
        Intent intent = new Intent().putExtra("title", "T").putExtra("text", "Body");
        DatasActivity detail = Robolectric.buildActivity(DatasActivity.class, intent).setup().get();
        assertEquals("T", text(detail, R.id.tv_head_datas));
        // The title must appear twice, in the header and in overview1.
        assertEquals("T", text(detail, R.id.overview1));
        assertEquals("Body", text(detail, R.id.text_regininfo));
        assertTrue((detail.getWindow().getAttributes().flags & 1024) != 0);

        intent = new Intent().putExtra("title", "Info").putExtra("ifabout", "About");
        AppInformation info = Robolectric.buildActivity(AppInformation.class, intent).setup().get();
        assertEquals("Info", text(info, R.id.tv_head_datas));
        assertEquals("About", text(info, R.id.ifscd));
    }
}
