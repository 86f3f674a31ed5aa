/*
 * Base for the Robolectric tests. Once per class it starts a local quiz server and publishes its
 * URL in quiz.base.url, and before each test it builds MainActivity. The server answers on its own
 * threads, so waits for fetched data sleep in real time and idle the looper between sleeps. Game
 * timers, by contrast, only move when idleFor advances the looper clock.
 */
package com.zaldevex.kids.quiz.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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
import java.nio.file.Path;
import java.time.Duration;

import quizserver.QuizServer;

/**
 * The host's part: the quiz server stand-in on this machine, the sounds made known to Robolectric's
 * MediaPlayer, and MainActivity started as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppSetup {

    /**
     * The option views in answer order, so answer n is OPTIONS[n - 1]; answer 3 taps rl_opt_c.
     */
    protected static final int[] OPTIONS = {R.id.rl_opt_a, R.id.rl_opt_b, R.id.rl_opt_c, R.id.rl_opt_d};

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    private static HttpServer server;
    private static int port;

    @BeforeClass
    public static void startServer() throws IOException {
        // Skipped when the property is already set, so a run can point at another server. In that
        // case server stays null and port stays 0.
        if (System.getProperty("quiz.base.url") == null) {
            // Port 0 lets the system pick a free port. It is read back so serve can restart on the
            // same address.
            server = QuizServer.start(0, QuizServer.BANK);
            port = server.getAddress().getPort();
            System.setProperty("quiz.base.url", "http://127.0.0.1:" + port);
        }
    }

    /** Stops the server stand-in, then, unless bank is null, starts it again on its port with that bank. */
    protected static void serve(Path bank) throws IOException {
        if (server != null) {
            server.stop(0);
        }
        // Restarting on the same port keeps the published URL valid. With null nothing listens,
        // and the app's fetches fail to connect.
        server = bank == null ? null : QuizServer.start(port, bank);
    }

    @Before
    public void startApp() {
        // Gives every sound source a 300 ms duration and no preparation delay. Robolectric's
        // MediaPlayer shadow needs media info for each data source it is given.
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

    /** Opens the game and taps to start. */
    protected void startGame() throws InterruptedException {
        click(R.id.rl_play);
        tapToStart();
    }

    /** Taps to start, then waits for the server's questions to show, or for the tap to come back. */
    protected void tapToStart() throws InterruptedException {
        click(R.id.tap_to_start);
        View tap = activity.findViewById(R.id.tap_to_start);
        // Up to 500 rounds of 10 ms, about 5 s of real time. The loop ends early once the tap view
        // shows again after a failed fetch, or once a question number appears.
        for (int i = 0; i < 500 && tap.getVisibility() != View.VISIBLE && text(R.id.tv_question_no).isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** The right option, 1 to 4, of the question shown, as the bank holds it. */
    protected int rightOption() throws IOException {
        String question = text(R.id.tv_questions);
        for (String line : Files.readAllLines(QuizServer.BANK)) {
            String[] row = line.split("\t");
            // row[0] is checked first, so only Q rows are read as far as column 8. Column 3 holds
            // the question text and column 8 its right option.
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
