/*
 * Holds three preloaded sound players, for the ticking clock and for correct and wrong answers,
 * and plays them only when Store reports sound enabled.
 */
package algo.mediaplayer;

import algo.utils.Store;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.zaldevex.kids.quiz.live.R;

public class MediaplayerSound {

    private Context ctx;

    public MediaplayerSound(Context ctx) {
        this.ctx = ctx;
        sound_tik_tok = init_media(R.raw.clock_sound);
        sound_correct = init_media(R.raw.correct_answer);
        sound_incorrect = init_media(R.raw.wrong_answer);
    }

    /**
     * Builds an android.resource URI for the raw resource id and sets both channels to 0.2 volume.
     */
    private MediaPlayer init_media(int resource){
        Uri uri = Uri.parse("android.resource://" + ctx.getPackageName() + "/" + resource);

        MediaPlayer mp = MediaPlayer.create(ctx, uri);
        mp.setVolume(0.2f, 0.2f);
        return mp;
    }

    private MediaPlayer sound_tik_tok;
    public void play_tik_tok(){
        // The sound flag is checked on every call, so toggling it takes effect without rebuilding
        // the players. A call while the clip is already playing is ignored rather than restarting
        // it.
        if(!Store.getSound()) return;
        if(!sound_tik_tok.isPlaying()){
            sound_tik_tok.start();
        }
    }

    private MediaPlayer sound_correct;
    public void play_sound_correct() {
        if(!Store.getSound()) return;

        if(!sound_correct.isPlaying()) sound_correct.start();
    }

    private MediaPlayer sound_incorrect;
    public void play_sound_incorrect() {
        if(!Store.getSound()) return;

        if(!sound_incorrect.isPlaying()) sound_incorrect.start();
    }

    /**
     * Releases all three players, so no play method may be called afterwards.
     */
    public void destroy() {
        sound_tik_tok.release();
        sound_correct.release();
        sound_incorrect.release();
    }
}
