/*
 * Plays whole games against the local server's bank and checks what shows at each timed step. The
 * waits follow the app's pacing that these tests pin down. A right answer moves on after 2 s. A
 * wrong one reveals the right option after 1.5 s and the result screen 2 s later. An unanswered
 * question ends the game when its 30 s run out.
 */
package com.zaldevex.kids.quiz.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import algo.fragment.FragmentPlay;
import algo.fragment.HomeFragment;
import algo.fragment.WinFragment;
import algo.mediaplayer.MediaplayerSound;
import algo.utils.Store;
import quizserver.QuizServer;

public class GameTest extends AppSetup {

    private long timer() {
        return Long.parseLong(text(R.id.tv_timer));
    }

    @Test
    public void tapToStartFetchesTheChosenLanguage() throws Exception {
        // Set before the tap, because the fetch made on tap uses the chosen language.
        Store.setLanguage(2);
        startGame();
        assertEquals("1", text(R.id.tv_question_no));
        assertEquals("बिल्ली के कितने पैर होते हैं?", text(R.id.tv_questions));
        assertEquals("2", text(R.id.tv_ans_a));
        assertEquals("4", text(R.id.txt_ans_b));
        assertEquals("6", text(R.id.tv_ans_c));
        assertEquals("8", text(R.id.tv_ans_d));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_question).getVisibility());
        assertTrue(timer() > 0);
    }

    @Test
    public void aFailedFetchShowsWhyAndTapToStartTriesAgain() throws Exception {
        Store.setLanguage(3);
        startGame();
        // Language 3 isn't served, so the server's Not Found status becomes the toast and the game
        // goes back to its tap prompt with the loader hidden.
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tap_to_start).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mk_loader).getVisibility());

        Store.setLanguage(1);
        // With nothing listening the request can't connect at all, which is a different failure
        // from a 404.
        serve(null);
        try {
            tapToStart();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tap_to_start).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.mk_loader).getVisibility());
        } finally {
            serve(QuizServer.BANK);
        }
        tapToStart();
        assertEquals("1", text(R.id.tv_question_no));
    }

    @Test
    public void fifteenRightAnswersClimbTheLadderLevelByLevelToTheTopPrize() throws Exception {
        startGame();
        int option = rightOption();
        click(OPTIONS[option - 1]);
        assertEquals(R.mipmap.correct_answer_button, background(OPTIONS[option - 1]));
        RecyclerView ladder = activity.findViewById(R.id.recyclerview);
        // Position 14 is the bottom row, step 1, since HomeTest shows step 15 at position 0. The
        // short idle lets the scrolled row bind before its holder is read.
        ladder.scrollToPosition(14);
        idleFor(100);
        assertEquals(activity.getColor(R.color.orange), ((TextView) ladder
                .findViewHolderForAdapterPosition(14).itemView.findViewById(R.id.tv_ruppy)).getCurrentTextColor());
        idleFor(2000);
        assertEquals("2", text(R.id.tv_question_no));

        // The bank holds four questions a level, in order, so question 5 is the first of level 2.
        for (int question = 2; question <= 15; question++) {
            if (question == 5) {
                assertEquals("Which planet do we live on?", text(R.id.tv_questions));
            }
            // With the first answer this makes fifteen right answers, one per step, ending on the
            // top prize.
            answerRight();
        }
        assertTrue(shown() instanceof WinFragment);
        assertEquals("Rs.1,00,00,000", text(R.id.txt_won_price));
    }

    @Test
    public void theGameEndsWhenTheServerHasNoMoreQuestions() throws Exception {
        Path bank = Files.createTempFile("bank", ".tsv");
        // Keeps only the first row that starts with Q, tab, 1, tab, so the server has exactly one
        // question to give.
        Files.write(bank, Files.readAllLines(QuizServer.BANK).stream().filter(l -> l.startsWith("Q\t1\t")).limit(1)
                .collect(Collectors.toList()));
        serve(bank);
        try {
            startGame();
            answerRight();
        } finally {
            serve(QuizServer.BANK);
        }
        // After that one answer no further question is served, and the game ends on the first
        // step's 1,000.
        assertTrue(shown() instanceof WinFragment);
        assertEquals("Rs.1,000", text(R.id.txt_won_price));
    }

    @Test
    public void aWrongAnswerBlinksShowsTheRightOneAndEndsWithTheAmountWon() throws Exception {
        startGame();
        answerRight();
        int right = rightOption();
        // Picks another option in 1 to 4 that never equals right: right 4 gives 1, and right 2
        // gives 3.
        int wrong = right % 4 + 1;
        click(OPTIONS[wrong - 1]);
        assertEquals(R.mipmap.wrong_answer, background(OPTIONS[wrong - 1]));
        assertTrue(shown() instanceof FragmentPlay);
        // Still on the play screen. 1.5 s later the right option is revealed, and 2 s after that
        // the result shows the last step reached, 1,000.
        idleFor(1500);
        assertEquals(R.mipmap.correct_answer_button, background(OPTIONS[right - 1]));
        idleFor(2000);
        assertTrue(shown() instanceof WinFragment);
        assertEquals("Rs.1,000", text(R.id.txt_won_price));
    }

    @Test
    public void theTimerCountsDownAndItsEndEndsTheGame() throws Exception {
        startGame();
        // A pause, stop, start, resume round trip, as when the app goes to the background and
        // comes back.
        controller.pause().stop();
        controller.start().resume();
        Field tikTok = MediaplayerSound.class.getDeclaredField("sound_tik_tok");
        tikTok.setAccessible(true);
        // The next ticks play it: on a phone, a released (END) player throws.
        MediaPlayer player = (MediaPlayer) tikTok.get(((FragmentPlay) shown()).mediaplayerSound);
        assertNotEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        long start = timer();
        // 3 s of looper time must lower the count. The next 30 s run past what is left of the
        // question's time, and with nothing answered the result is Rs.0.
        idleFor(3000);
        assertTrue(timer() < start);
        idleFor(30000);
        assertTrue(shown() instanceof WinFragment);
        assertEquals("Rs.0", text(R.id.txt_won_price));
    }

    @Test
    public void fiftyFiftyHidesTwoWrongOptions() throws Exception {
        startGame();
        int right = rightOption();
        click(R.id.img_fiftyfifty);
        int hidden = 0;
        for (int i = 0; i < 4; i++) {
            if (activity.findViewById(OPTIONS[i]).getVisibility() != View.VISIBLE) {
                hidden++;
                // Exactly two options must be hidden, and neither may be the right one.
                assertNotEquals(right - 1, i);
            }
        }
        assertEquals(2, hidden);
        assertFalse(activity.findViewById(R.id.img_fiftyfifty).isEnabled());
        assertEquals(R.mipmap.fifty_off, image(R.id.img_fiftyfifty));
    }

    @Test
    public void theAudiencePollPausesTheTimerAndTheRightOptionLeads() throws Exception {
        startGame();
        int right = rightOption();
        // Lets the count run first, so the paused value is below its start.
        idleFor(2000);
        click(R.id.img_audians_pole);
        long paused = timer();
        idleFor(5000);
        assertEquals(paused, timer());

        DialogFragment poll = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment");
        View chart = poll.getView();
        int[] bars = {R.id.option_A, R.id.option_B, R.id.option_C, R.id.option_D};
        for (int i = 0; i < 4; i++) {
            if (i != right - 1) {
                // Each wrong option's bar must be shorter than the right one's, compared by layout
                // height.
                assertTrue(chart.findViewById(bars[right - 1]).getLayoutParams().height
                        > chart.findViewById(bars[i]).getLayoutParams().height);
            }
        }
        chart.findViewById(R.id.ok_btn).performClick();
        idle();
        assertFalse(poll.isAdded());
        idleFor(1000);
        // After closing, one second of looper time lowers the count again, within the stated
        // bound.
        assertTrue(timer() < paused && timer() >= paused - 2000);
    }

    @Test
    public void flipSwapsTheQuestionKeepingItsNumber() throws Exception {
        startGame();
        String first = text(R.id.tv_questions);
        click(R.id.img_refresh);
        // The flip lifeline replaces the question text but keeps its number, then disables itself.
        assertNotEquals(first, text(R.id.tv_questions));
        assertEquals("1", text(R.id.tv_question_no));
        assertFalse(activity.findViewById(R.id.img_refresh).isEnabled());
    }

    @Test
    public void theBulbAnswersOnlyOnceALifelineIsUsed() throws Exception {
        startGame();
        click(R.id.rl_bulb_on_off);
        // With no lifeline used, the bulb only explains why. After one is used, it tries a video,
        // and none is loaded here.
        assertEquals("You have not used any life lines", ShadowToast.getTextOfLatestToast());
        click(R.id.img_fiftyfifty);
        click(R.id.rl_bulb_on_off);
        assertEquals("Video not loaded! Pls Check after some time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeAndBackLeaveTheGame() throws Exception {
        startGame();
        click(OPTIONS[rightOption() - 1]);
        // Leaves before the 2 s move-on. 33 s later, past both the 30 s timer and the move-on,
        // nothing from the abandoned game has replaced Home.
        click(R.id.imv_home);
        assertTrue(shown() instanceof HomeFragment);
        idleFor(33000);
        assertTrue(shown() instanceof HomeFragment);

        startGame();
        // OPTIONS[right % 4] is option right % 4 + 1, the same wrong choice as above.
        click(OPTIONS[rightOption() % 4]);
        idleFor(1500);
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof HomeFragment);
        // Past the 2 s that would bring the result screen, Home still shows. A second back press
        // on Home finishes the activity.
        idleFor(2500);
        assertTrue(shown() instanceof HomeFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
