/*
 * Drives the butler tab of the main screen under Robolectric and checks what it shows against rows
 * in the store reached through HomeTest. One test logs in a resident, reads the butler on tab 1,
 * opens the grade page, sends a grade without stars and then with three, and checks the stored
 * comment, the average score and the list's first row. The other test checks the empty page for a
 * resident made with false. Each tab switch or click is followed by AppDriver.settle() so the
 * screen has its data before the asserts.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.ButlerGradeActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

/** The butler of the resident's community and the residents' grades of them. */
@RunWith(RobolectricTestRunner.class)
public class ButlerTest {

    /** The butler tab shows the butler; a grade sent from its page is stored, listed first and counted in the score. */
    @Test
    public void residentGradesTheButler() {
        String phone = HomeTest.resident(true);
        String uid = HomeTest.store().user(phone).get("uid").getAsString();
        MainActivity main = AppDriver.launchLoggedIn(phone);
        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1);
        AppDriver.settle();

        // This same object's levelscore is read again at the end, after the grade is sent.
        JsonObject butler = HomeTest.store().find("butlers", "rid", "1");
        assertEquals("陈静", text(main, R.id.butler_name));
        assertEquals("客服管家", text(main, R.id.butler_duties));
        assertEquals(butler.get("levelscore").getAsString(), text(main, R.id.num));
        main.findViewById(R.id.evaluate_btn).performClick();
        ButlerGradeActivity grade = AppDriver.next(ButlerGradeActivity.class);
        // This count is taken before the form is used, and the refused post below is checked
        // against it.
        int before = HomeTest.rows("butlercomments", "butlerid", "1").size();
        // The page shows at most 16 comments. With 20 stored, 16 rows are expected; with 3 stored,
        // 3 are expected.
        assertEquals(Math.min(before, 16), comments(grade));

        View form = grade.findViewById(R.id.star_rating_view);
        ((EditText) form.findViewById(R.id.content_view)).setText("及时帮忙修好了门禁");
        form.findViewById(R.id.post_btn).performClick();
        AppDriver.settle();
        // The rating is still zero here, so the post is refused with a toast and no row is stored.
        assertEquals("最低评价为一星", ShadowToast.getTextOfLatestToast());
        assertEquals(before, HomeTest.rows("butlercomments", "butlerid", "1").size());

        ((RatingBar) form.findViewById(R.id.ratingBar)).setRating(3);
        form.findViewById(R.id.post_btn).performClick();
        AppDriver.settle();

        List<JsonObject> comments = HomeTest.rows("butlercomments", "butlerid", "1");
        // The grade just sent is taken to be the last stored row for this butler.
        JsonObject sent = comments.get(comments.size() - 1);
        assertEquals(uid, sent.get("uid").getAsString());
        assertEquals("及时帮忙修好了门禁", sent.get("content").getAsString());
        assertEquals("3", sent.get("mark").getAsString());
        // The expected score is the mean of every stored mark.
        int total = 0;
        for (JsonObject comment : comments) {
            total += comment.get("mark").getAsInt();
        }
        // The double cast keeps the fraction, so marks 4 and 3 give 7/2 = 3.5, not 3. Locale.ROOT
        // keeps the dot, so the result is "3.5".
        assertEquals(String.format(Locale.ROOT, "%.1f", (double) total / comments.size()), butler.get("levelscore").getAsString());
        // The new grade is expected at the top of the list.
        View first = HomeTest.rows(grade, R.id.evaluation_list_recycler_view).get(0);
        assertEquals("及时帮忙修好了门禁", ((TextView) first.findViewById(R.id.title_text)).getText().toString());
        // A delta of zero requires the shown rating to be exactly three stars.
        assertEquals(3f, ((RatingBar) first.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    /** A resident without a bound house sees the empty butler page. */
    @Test
    public void unboundResidentSeesNoButler() {
        MainActivity main = AppDriver.launchLoggedIn(HomeTest.resident(false));
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        AppDriver.settle();

        // With no bound house the empty view is shown, the name falls back to its plain label and
        // the grade button is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
        assertEquals("管家", text(main, R.id.butler_name));
        assertTrue(main.findViewById(R.id.evaluate_btn).getVisibility() != View.VISIBLE);
    }

    /** The comment rows the grade page shows (its footer aside). */
    private static int comments(ButlerGradeActivity grade) {
        int shown = 0;
        for (View row : HomeTest.rows(grade, R.id.evaluation_list_recycler_view)) {
            // Only rows holding a title_text are counted, so the footer row does not raise the
            // count.
            shown += row.findViewById(R.id.title_text) != null ? 1 : 0;
        }
        return shown;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
