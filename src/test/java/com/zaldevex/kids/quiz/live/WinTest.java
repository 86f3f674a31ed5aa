/*
 * Checks the result screen, reached by running out of time or by a wrong answer after one step. It
 * covers the name check before a cheque, the play, home and back routes, the cheque's amount in
 * figures and words, and sharing the cheque.
 */
package com.zaldevex.kids.quiz.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import algo.fragment.FragmentPlay;
import algo.fragment.HomeFragment;
import algo.fragment.WinFragment;
import algo.fragment.WinPriceFragment;
import algo.utils.FileManager;
import algo.utils.ScreenshotUtils;

public class WinTest extends AppSetup {

    private void loseOnTime() throws Exception {
        startGame();
        // 31 s of looper time runs past the 30 s question timer, so the game ends at Rs.0.
        idleFor(31000);
    }

    private void getCheque(String name) {
        ((EditText) activity.findViewById(R.id.edt_name)).setText(name);
        click(R.id.rl_get_your_cheque);
    }

    @Test
    public void winScreenAsksForANameAndItsButtonsWork() throws Exception {
        loseOnTime();
        assertTrue(shown() instanceof WinFragment);
        assertEquals("Rs.0", text(R.id.txt_won_price));
        getCheque("");
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        getCheque("   ");
        // A name made only of spaces is refused like an empty one: one more toast, and the screen
        // stays.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(shown() instanceof WinFragment);

        click(R.id.imv_play);
        assertTrue(shown() instanceof FragmentPlay);
        click(R.id.imv_home);
        loseOnTime();
        click(R.id.imv_home);
        assertTrue(shown() instanceof HomeFragment);
        loseOnTime();
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void chequeShowsTheWinAndSharesIt() throws Exception {
        startGame();
        answerRight();
        click(OPTIONS[rightOption() % 4]);
        // 4 s covers the 1.5 s reveal and the 2 s before the result screen.
        idleFor(4000);
        getCheque("Asha");
        assertTrue(shown() instanceof WinPriceFragment);
        assertEquals("Asha", text(R.id.txt_pay_winner_name));
        assertEquals("1,000/", text(R.id.txt_rupees_amount));
        assertEquals("One Thousand only", text(R.id.txt_pay_rupees));

        click(R.id.imv_share);
        // Sharing writes the cheque image into the screenshots folder. The shared text starts with
        // the amount won and ends with the app's store id.
        assertTrue(new File(ScreenshotUtils.getMainDirectoryName(activity), "kbcprice.png").length() > 0);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey I won Rs 1,000 "));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.zaldevex.kids.quiz.live"));
        File saved = new File(Environment.getExternalStorageDirectory(), FileManager.FOLDER_NAME);
        // Polls up to 100 times at 20 ms, idling between sleeps, until the external folder gains a
        // file, then expects exactly one.
        for (int i = 0; i < 100 && (saved.list() == null || saved.list().length == 0); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, saved.list().length);
        click(R.id.imv_home);
        assertTrue(shown() instanceof HomeFragment);

        loseOnTime();
        getCheque("Asha");
        assertEquals("0/", text(R.id.txt_rupees_amount));
        assertEquals("Zero only", text(R.id.txt_pay_rupees));
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof HomeFragment);
    }
}
