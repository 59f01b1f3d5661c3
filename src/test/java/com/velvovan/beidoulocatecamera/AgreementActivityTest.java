/*
 * Robolectric tests of the agreement screen. open builds the activity with a distinguish extra.
 * One test checks each kind's title and loaded URL, and the other checks that the back button
 * finishes the screen.
 */
package com.velvovan.beidoulocatecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.AgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The agreement pages: distinguish 0 is the privacy policy, 1 the user agreement.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    private AgreementActivity open(int distinguish) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)
                .putExtra("distinguish", distinguish);
        // setup() drives create, start and resume, so the title view and the WebView's first load
        // exist by the time the test reads them.
        return Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleAndLoadsThePageOfEachKind() {
        // Each row is distinguish, title string and URL prefix; the loaded URL must be that prefix
        // with the app name appended, so both kinds are checked in one loop.
        int[][] pages = {{0, R.string.text_pri, R.string.text_priurl}, {1, R.string.text_user, R.string.text_userurl}};
        for (int[] page : pages) {
            AgreementActivity activity = open(page[0]);
            TextView title = activity.findViewById(R.id.agreement_title);
            WebView web = activity.findViewById(R.id.agreement_webview);
            assertEquals(activity.getString(page[1]), title.getText().toString());
            assertEquals(activity.getString(page[2]) + activity.getString(R.string.app_name),
                    shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void backClosesThePage() {
        AgreementActivity activity = open(1);
        activity.findViewById(R.id.agreement_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
