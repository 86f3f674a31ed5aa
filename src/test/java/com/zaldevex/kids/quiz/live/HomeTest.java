/*
 * Checks the home screen's state after launch and what it passes on. The language choice and the
 * sound switch are kept in Store, so they survive a recreate and show on the play screen. The file
 * also checks the ladder the play screen builds, the quit dialog, and the links opened by share,
 * rate and more.
 */
package com.zaldevex.kids.quiz.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import algo.fragment.FragmentPlay;
import algo.fragment.HomeFragment;
import algo.mediaplayer.MediaplayerSound;
import algo.utils.Store;

import java.lang.reflect.Field;

public class HomeTest extends AppSetup {

    @Test
    public void startShowsHomeAndAsksForAds() {
        assertTrue(shown() instanceof HomeFragment);
        assertTrue(Store.getSound());
        // Exactly one banner request and one initialized line are logged under the Ads tag. The ad
        // load fails in this run, and the failure shows as a toast.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith("banner")).count());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("initialized")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onAdFailedToLoad()"));
    }

    @Test
    public void languageChoiceIsKeptAcrossRestart() {
        assertEquals(R.mipmap.language_selected, image(R.id.imv_english_select));
        click(R.id.rl_hindi);
        assertEquals(2, Store.getLanguage());
        assertEquals(R.mipmap.language_selected, image(R.id.imv_hindi_select));
        assertEquals(R.mipmap.language_unselected, image(R.id.imv_english_select));

        // recreate() builds a new activity, so the field is reassigned. The selection shown
        // afterwards must therefore come from Store, not from the old views.
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals(R.mipmap.language_selected, image(R.id.imv_hindi_select));
        click(R.id.rl_english);
        assertEquals(1, Store.getLanguage());
        assertEquals(R.mipmap.language_unselected, image(R.id.imv_hindi_select));
    }

    @Test
    public void soundTogglesOnBothScreensAndSilencesThePlayer() throws Exception {
        click(R.id.imv_volume);
        assertFalse(Store.getSound());
        assertEquals(R.mipmap.volume_off, image(R.id.imv_volume));

        click(R.id.rl_play);
        assertEquals(R.mipmap.volume_off, image(R.id.imv_sount_volume));
        MediaplayerSound sound = ((FragmentPlay) shown()).mediaplayerSound;
        // Reads the private correct-answer player by reflection to see whether a play call really
        // started it.
        Field correct = MediaplayerSound.class.getDeclaredField("sound_correct");
        correct.setAccessible(true);
        sound.play_sound_correct();
        // With sound off, the play call leaves the player silent. After the play screen's own
        // toggle turns sound on, the same call starts it.
        assertFalse(((MediaPlayer) correct.get(sound)).isPlaying());

        click(R.id.imv_sount_volume);
        assertTrue(Store.getSound());
        assertEquals(R.mipmap.volume, image(R.id.imv_sount_volume));
        sound.play_sound_correct();
        assertTrue(((MediaPlayer) correct.get(sound)).isPlaying());
    }

    @Test
    public void playOpensTheGame() {
        click(R.id.rl_play);
        assertTrue(shown() instanceof FragmentPlay);
        assertEquals("Tap to start", text(R.id.tap_to_start));
        RecyclerView ladder = activity.findViewById(R.id.recyclerview);
        assertEquals(15, ladder.getAdapter().getItemCount());
        // Row 0 is the top step, because the ladder lists the amounts highest first, so 15 and
        // 1,00,00,000 lead.
        View top = ladder.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("15.", ((TextView) top.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("1,00,00,000", ((TextView) top.findViewById(R.id.tv_ruppy)).getText().toString());
    }

    @Test
    public void quitAsksAndYesFinishes() {
        click(R.id.rl_quit);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you really want to exit?", shadowOf(dialog).getTitle());
        // The negative button keeps the app open; the positive one below finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        click(R.id.rl_quit);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareRateAndMoreOpenTheirPages() {
        String link = "https://play.google.com/store/apps/details?id=com.zaldevex.kids.quiz.live";
        click(R.id.imv_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser whose wrapped intent carries the link in its text. Rate and
        // more both open that same link as their data.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(link));

        click(R.id.imv_rate);
        assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.imv_more);
        assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
