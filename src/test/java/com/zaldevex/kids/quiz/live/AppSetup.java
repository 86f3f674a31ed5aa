package com.zaldevex.kids.quiz.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;
import com.zaldevex.kids.quiz.live.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import quizserver.QuizServer;

/**
 * The host's part: the quiz server stand-in on this machine, the sounds made known to Robolectric's
 * MediaPlayer, and MainActivity started as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppSetup {

    protected static final int[] OPTIONS = {R.id.rl_opt_a, R.id.rl_opt_b, R.id.rl_opt_c, R.id.rl_opt_d};

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("quiz.base.url") == null) {
            HttpServer server = QuizServer.start(0, QuizServer.BANK);
            System.setProperty("quiz.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
        }
    }

    @Before
    public void startApp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected Object image(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    protected Object background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    protected Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens the game and taps to start, then waits for the server's questions to show. */
    protected void startGame() throws InterruptedException {
        click(R.id.rl_play);
        click(R.id.tap_to_start);
        for (int i = 0; i < 500 && text(R.id.tv_question_no).isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** The right option, 1 to 4, of the question shown, as the bank holds it. */
    protected int rightOption() throws IOException {
        String question = text(R.id.tv_questions);
        for (String line : Files.readAllLines(QuizServer.BANK)) {
            String[] row = line.split("\t");
            if (row[0].equals("Q") && row[3].equals(question)) {
                return Integer.parseInt(row[8]);
            }
        }
        throw new AssertionError("not in the bank: " + question);
    }

    /** Taps the right option and waits the 2 s until the next question. */
    protected void answerRight() throws IOException {
        click(OPTIONS[rightOption() - 1]);
        idleFor(2000);
    }
}
