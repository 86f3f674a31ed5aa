/*
 * Runs one quiz game. Tapping the start label loads a question list for the stored language, and
 * next_question then draws questions by difficulty level, each with a fresh count-down. An answer
 * tap is checked against the question's 1-based answer number. A right answer climbs the prize
 * ladder one rung and loads the next question after two seconds; a wrong one blinks, marks the
 * right box and ends the game. Three lifelines are each recorded in lives once used. Wrong
 * answers, timeouts, the fifteen-question cap or running out of questions all lead to game_over,
 * which opens WinFragment with the last amount reached.
 */
package algo.fragment;

import algo.adapter.MoneyAdapter;
import algo.api.apiservices.ApiServices;
import algo.api.apiservices.RetrofitClient;
import algo.api.apiservicesmodel.Mcq;
import algo.api.apiservicesmodel.Question;
import algo.dialogs.DialogFragmentAudiance;
import algo.mediaplayer.MediaplayerSound;
import algo.model.ModelLife;
import algo.model.MoneyModel;
import algo.timer.CountDownTimerExt;
import algo.utils.GlobalAccess;
import algo.utils.Store;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.kids.quiz.live.R;
import com.zaldevex.kids.quiz.live.activity.MainActivity;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the listener for option and toolbar clicks, timer ticks and finish, the audience
 * poll's OK button and the slide-in animations.
 */
public class FragmentPlay extends Fragment implements View.OnClickListener, CountDownTimerExt.CallbackCountDownTimerExt,
        DialogFragmentAudiance.CallbackAudiencePoll, Animation.AnimationListener {
    private MKLoader mk_loader;
    private TextView tv_question_no;
    private TextView tv_questions;
    private TextView tv_timer;
    private TextView tv_ans_a;
    private TextView tv_ans_b;
    private TextView tv_ans_c;
    private TextView tv_ans_d;
    private RelativeLayout rl_opt_a;
    private RelativeLayout rl_opt_b;
    private RelativeLayout rl_opt_c;
    private RelativeLayout rl_opt_d;
    private RelativeLayout rl_question;
    private RelativeLayout rl_secondttwo_opt;
    private RelativeLayout rl_firsttwo_opt;
    /**
     * 1-based number of the current question's right option, stored by verify_answer so the
     * wrong-blink end handler can mark the right box.
     */
    private int right_answer;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Starts empty in init, so get_mcq finds nothing before the response arrives, and is replaced
     * by the response's list.
     */
    private List<Mcq> mcqs = null;
    /**
     * Built in GlobalAccess array order and then reversed in init, so the last position holds the
     * first array entry.
     */
    private List<MoneyModel> model_amounts;
    private RecyclerView recyclerView;
    private MoneyAdapter moneyAdapter;
    private View view;
    private MainActivity activity;
    /**
     * Counts down by one per right answer; showWinAmount uses size minus one as the rung just
     * reached. With 15 entries, the first right answer reaches position 14 and the second reaches
     * 13.
     */
    private int model_amountsize;
    /**
     * -1 marks that no rung is reached yet and is what the adapter receives in init.
     */
    public int amount_position = -1;
    private ImageView fiftyfifty, audience_poll, flip_question, imv_bulb_first;
    /**
     * Number of bulbs already dimmed; the bulb tap is refused once this passes 2, that is after
     * three.
     */
    private int bulb_index = 0;
    /**
     * Used lifelines in order of use; update_lives dims each one, and use_ads restores and removes
     * the oldest.
     */
    private List<ModelLife> lives = new ArrayList<>();
    private ImageView img_sound;
    /**
     * Text of the last rung reached, handed to WinFragment; it stays null until the first right
     * answer.
     */
    private String amount;
    private Animation animleft, animright, animtop_center, anim_wrong_blink, anim_write;
    /**
     * The bulb tap pauses the timer only while this is true; otherwise it shows a toast.
     */
    public boolean mCanShowAd = false;
    TextView tap_to_start;
    public MediaplayerSound mediaplayerSound;

    private String TAG = "INMOBI";

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Replaced by next_question and by pause(), so every caller goes through this field rather
     * than keeping its own reference.
     */
    private CountDownTimerExt timer = new CountDownTimerExt(this);
    /**
     * Set by the first answer tap and cleared by next_question, so further taps on the same
     * question are ignored.
     */
    boolean lock_options = false;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mediaplayerSound is created in init and rebuilt in startTimer. The count-down goes on
        // while the fragment is stopped, so the current instance is released only here.
        mediaplayerSound.destroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_playsecond, container, false);
    }

    public static FragmentPlay newInstance() {
        return new FragmentPlay();
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        this.view = view;
        init(getView());
        disable_lifelines();
        // Hides the label and the loader; fetchapi shows the loader again while the request runs.
        tap_to_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mk_loader.setVisibility(View.GONE);
                tap_to_start.setVisibility(View.GONE);
                fetchapi();
            }
        });

        boolean isSound = Store.getSound();
        img_sound.setImageResource(isSound ? R.mipmap.volume : R.mipmap.volume_off);
        loadBanner(view);
        animation();
    }


    /**
     * One MoneyModel per entry of INDICES, read at the same position from AMOUNTS and
     * AMOUNT_IN_WORDS.
     */
    private void populateAmount() {
        model_amounts = new ArrayList<>();
        for (int i = 0; i < GlobalAccess.INDICES.length; i++) {
            model_amounts.add(new MoneyModel(GlobalAccess.INDICES[i], GlobalAccess.AMOUNTS[i], GlobalAccess.AMOUNT_IN_WORDS[i]));
        }
        model_amountsize = model_amounts.size();
    }

    /**
     * The ladder is reversed before the adapter is built, so the adapter receives the reversed
     * order.
     */
    private void init(View view) {
        mcqs = new ArrayList<>();
        populateAmount();

        tap_to_start = view.findViewById(R.id.tap_to_start);
        recyclerView = view.findViewById(R.id.recyclerview);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        Collections.reverse(model_amounts);
        moneyAdapter = new MoneyAdapter(getActivity(), model_amounts, amount_position);
        recyclerView.setAdapter(moneyAdapter);

        tv_question_no = getView().findViewById(R.id.tv_question_no);
        tv_questions = getView().findViewById(R.id.tv_questions);
        tv_timer = getView().findViewById(R.id.tv_timer);

        tv_ans_a = getView().findViewById(R.id.tv_ans_a);
        tv_ans_b = getView().findViewById(R.id.txt_ans_b);
        tv_ans_c = getView().findViewById(R.id.tv_ans_c);
        tv_ans_d = getView().findViewById(R.id.tv_ans_d);

        mk_loader = getView().findViewById(R.id.mk_loader);
        rl_question = getView().findViewById(R.id.rl_question);
        rl_secondttwo_opt = getView().findViewById(R.id.rl_secondttwo_opt);
        rl_firsttwo_opt = getView().findViewById(R.id.rl_firsttwo_opt);
        rl_opt_a = getView().findViewById(R.id.rl_opt_a);
        rl_opt_b = getView().findViewById(R.id.rl_opt_b);
        rl_opt_c = getView().findViewById(R.id.rl_opt_c);
        rl_opt_d = getView().findViewById(R.id.rl_opt_d);

        rl_opt_a.setOnClickListener(this);
        rl_opt_b.setOnClickListener(this);
        rl_opt_c.setOnClickListener(this);
        rl_opt_d.setOnClickListener(this);

        fiftyfifty = getView().findViewById(R.id.img_fiftyfifty);
        audience_poll = getView().findViewById(R.id.img_audians_pole);
        flip_question = getView().findViewById(R.id.img_refresh);

        view.findViewById(R.id.imv_home).setOnClickListener(this);
        img_sound = view.findViewById(R.id.imv_sount_volume);
        img_sound.setOnClickListener(this);
        fiftyfifty.setOnClickListener(this);
        audience_poll.setOnClickListener(this);
        flip_question.setOnClickListener(this);
        view.findViewById(R.id.rl_bulb_on_off).setOnClickListener(this);
        mediaplayerSound = new MediaplayerSound(activity);
    }

    /**
     * Flips the stored sound flag and reads it back to pick the icon.
     */
    private void mp_sound_toggle() {
        Store.setSound(!Store.getSound());
        boolean isSound = Store.getSound();
        img_sound.setImageResource(isSound ? R.mipmap.volume : R.mipmap.volume_off);
    }

    /**
     * Starts the count-down and swaps in a new sound player after releasing the old one.
     */
    private void startTimer() {
        timer.start();
        mediaplayerSound.destroy();
        mediaplayerSound = new MediaplayerSound(activity);
    }

    @Override
    public void onClick(View view) {
        // Options a to d map to 1 to 4, the numbering that Mcq.getAnswer uses.
        switch (view.getId()) {
            case R.id.rl_opt_a:
                verify_answer(1);
                break;
            case R.id.rl_opt_b:
                verify_answer(2);
                break;
            case R.id.rl_opt_c:
                verify_answer(3);
                break;
            case R.id.rl_opt_d:
                verify_answer(4);
                break;

            case R.id.imv_home:
                // Stopping the timer and the sound before switching fragments keeps ticks from
                // playing after the game is left.
                timer.cancel();
                mediaplayerSound.destroy();
                activity.setFragment(HomeFragment.newInstance(), "FragmentIndex");
                activity.showInterstitial();
                break;
            case R.id.imv_sount_volume:
                mp_sound_toggle();
                break;
            case R.id.img_fiftyfifty:
                apply_fifty_fifty();
                break;
            case R.id.img_audians_pole:
                showAudienceDialog();
                break;
            case R.id.img_refresh:
                flip_question();
                break;
            case R.id.rl_bulb_on_off:
                // Checked in order: a lifeline must have been used, fewer than three bulbs may be
                // dimmed, and only then is the ad flag consulted.
                if (lives.size() == 0) {
                    Toast.makeText(getContext(), "You have not used any life lines", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (bulb_index > 2) {
                    Toast.makeText(getContext(), "You have used all life lines", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (mCanShowAd) {
                    timer = timer.pause();
                    break;
                }
                Toast.makeText(getActivity(), "Video not loaded! Pls Check after some time", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the stored language to fetchQuestion. Both callbacks touch views, so they rely on
     * Retrofit delivering them on the main thread as it does on Android.
     */
    private void fetchapi() {
        mk_loader.setVisibility(View.VISIBLE);
        ApiServices apiServices = RetrofitClient.getRestClientApi().create(ApiServices.class);
        Call<Question> call = apiServices.fetchQuestion(Store.getLanguage());
        call.enqueue(new Callback<Question>() {
            @Override
            public void onResponse(Call<Question> call, Response<Question> response) {
                Question res = response.body();
                // On success the lifelines are enabled, the question area slides in, and
                // next_question(true) shows question number 1.
                if (response.isSuccessful()) {
                    mk_loader.setVisibility(View.GONE);
                    mcqs = res.getMcq();
                    enable_lifelines();
                    setlayoutVisibility();
                    next_question(true);
                } else {
                    // An error status leaves the body null.
                    fetch_failed(response.message());
                }
            }

            @Override
            public void onFailure(Call<Question> call, Throwable t) {
                fetch_failed(t.getMessage());
            }
        });
    }

    /**
     * Hides the loader and shows why in a toast; "Tap to start" comes back for another try.
     */
    private void fetch_failed(String message) {
        mk_loader.setVisibility(View.GONE);
        tap_to_start.setVisibility(View.VISIBLE);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Makes the question and all four boxes visible. The question drops in from the top, a and c
     * use the right animation and b and d the left one.
     */
    private void setlayoutVisibility() {
        rl_question.setVisibility(View.VISIBLE);
        rl_question.startAnimation(animtop_center);
        rl_opt_a.setVisibility(View.VISIBLE);
        rl_opt_a.startAnimation(animright);
        rl_opt_c.setVisibility(View.VISIBLE);
        rl_opt_c.startAnimation(animright);

        rl_opt_b.setVisibility(View.VISIBLE);
        rl_opt_b.startAnimation(animleft);
        rl_opt_d.setVisibility(View.VISIBLE);
        rl_opt_d.startAnimation(animleft);
    }

    private void disable_lifelines() {
        fiftyfifty.setEnabled(false);
        audience_poll.setEnabled(false);
        flip_question.setEnabled(false);
    }

    /**
     * The slide and right-answer animations report to this fragment's empty handlers. Only the
     * wrong-answer blink has an end handler that acts: it marks the right box and schedules the
     * game over.
     */
    private void animation() {
        anim_write = AnimationUtils.loadAnimation(activity, R.anim.wright);
        anim_write.setAnimationListener(this);

        anim_wrong_blink = AnimationUtils.loadAnimation(activity, R.anim.wrong_blink);
        anim_wrong_blink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showRightoptions(right_answer);
                gameOver();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        animright = AnimationUtils.loadAnimation(activity, R.anim.right);
        animright.setAnimationListener(this);

        animleft = AnimationUtils.loadAnimation(activity, R.anim.left);
        animleft.setAnimationListener(this);

        animtop_center = AnimationUtils.loadAnimation(activity, R.anim.top_center);
        animtop_center.setAnimationListener(this);
    }


    /**
     * Resets all four boxes to the plain background, so the colours from the previous answer are
     * cleared.
     */
    private void set_BgImageOption() {
        RelativeLayout[] array_bg = {rl_opt_a, rl_opt_b, rl_opt_c, rl_opt_d};
        for (int i = 0; i < array_bg.length; i++) {
            array_bg[i].setBackgroundResource(R.mipmap.answer_box);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Run once the question list has loaded.
     */
    private void enable_lifelines() {
        fiftyfifty.setEnabled(true);
        audience_poll.setEnabled(true);
        flip_question.setEnabled(true);
    }

    /**
     * Takes the oldest used lifeline, turns its icon back on, re-enables it and drops it from
     * lives. It then dims bulbs in the order third, second, first, using bulb_index before
     * incrementing it.
     */
    private void use_ads() {
        ModelLife model = lives.get(0);
        ((ImageView) view.findViewById(model.id)).setImageResource(model.res_on);
        view.findViewById(model.id).setEnabled(true);
        lives.remove(0);
        //count for bulb flip
        int[] arr = {R.id.imv_bulb_third, R.id.imv_bulb_second, R.id.imv_bulb_first};
        ((ImageView) view.findViewById(arr[bulb_index])).setImageResource(R.mipmap.off_bulb);
        bulb_index++;
    }

    int counter = 0;

    /**
     * Raising counter can move the pick up a level: a flip at counter 3 draws from level 2.
     * next_question(false) leaves the question number unchanged. The icon is dimmed here directly,
     * not through update_lives.
     */
    private void flip_question() {
        counter++;
        next_question(false);
        flip_question.setImageResource(R.mipmap.refresh_off);
        flip_question.setEnabled(false);
        lives.add(new ModelLife(R.id.img_refresh, R.mipmap.refresh, R.mipmap.refresh_off));
    }

    /**
     * Hides the two wrong options of one pair. If the answer is 1 or 4, options b and c go; if it
     * is 2 or 3, options a and d go. Any other answer value hides nothing.
     */
    private void apply_fifty_fifty() {
        int[] ids = new int[]{};
        Mcq model = mcqs.get(current_question_index);
        int right_ans_id = model.getAnswer() - 1;
        int[] ops_set_1 = new int[]{R.id.rl_opt_a, R.id.rl_opt_d};
        int[] ops_set_2 = new int[]{R.id.rl_opt_b, R.id.rl_opt_c};
        if (right_ans_id == 0 || right_ans_id == 3) {
            ids = ops_set_2;
        }

        if (right_ans_id == 1 || right_ans_id == 2) {
            ids = ops_set_1;
        }

        for (int id : ids) {
            view.findViewById(id).setVisibility(View.INVISIBLE);
        }
        lives.add(new ModelLife(R.id.img_fiftyfifty, R.mipmap.fifty_on, R.mipmap.fifty_off));
        update_lives();
    }

    /**
     * Dims and disables every used lifeline, including ones already dimmed by an earlier call.
     */
    private void update_lives() {
        for (int i = 0; i < lives.size(); i++) {
            ModelLife model = lives.get(i);
            ((ImageView) view.findViewById(model.id)).setImageResource(model.res_off);
            view.findViewById(model.id).setEnabled(false);
        }
    }

    int serial_no = 0;

    /**
     * Compares the tapped option with the answer of the question at current_question_index, the
     * index set by the last get_mcq call.
     */
    private void verify_answer(int which_option) {
        if (lock_options) {
            return;
        } else {
            lock_options = true;
        }

        RelativeLayout[] array_bg = {rl_opt_a, rl_opt_b, rl_opt_c, rl_opt_d};
        // Stopping the count-down keeps onFinish from ending the game while the result is on
        // screen.
        timer.cancel();

        Mcq model = mcqs.get(current_question_index);
        right_answer = model.getAnswer();
        if (model.getAnswer() == which_option) {
            mediaplayerSound.play_sound_correct();
            showWinAmount();
            model.is_correct = true;
            // The counter drives get_mcq's level, so each right answer moves toward harder
            // questions.
            counter++;
            array_bg[which_option - 1].setBackgroundResource(R.mipmap.correct_answer_button);
            // The 2 second delay keeps the green answer box and the sound visible before the next
            // question replaces them. Nothing follows if the game was left in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) next_question(true);
                }
            }, 2000);
        } else {
            // The blink's end handler marks the right box and calls gameOver, so nothing else is
            // needed here.
            mediaplayerSound.play_sound_incorrect();
            array_bg[which_option - 1].startAnimation(anim_wrong_blink);
            array_bg[which_option - 1].setBackgroundResource(R.mipmap.wrong_answer);
        }
    }


    /**
     * Waits two seconds so the marked right answer stays visible, and skips the switch if the
     * fragment is no longer attached.
     */
    private void gameOver() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) game_over();
            }
        }, 2000);
    }

    private void showRightoptions(int right_option) {
        RelativeLayout[] array_bg = {rl_opt_a, rl_opt_b, rl_opt_c, rl_opt_d};
        array_bg[right_option - 1].setBackgroundResource(R.mipmap.correct_answer_button);
    }

    /**
     * Passes amount, the last rung reached, to WinFragment; it is null if no answer was right.
     */
    private void game_over() {
        timer.cancel();
        WinFragment fragment = WinFragment.newInstance("FragmentWinner");
        Bundle bundle = new Bundle();
        bundle.putString(WinFragment.BUNDLE_ARG_AMOUNT, amount);
        fragment.setArguments(bundle);
        activity.setFragment(fragment, "title");
    }

    int current_question_index = 0;

    /**
     * Moves up one rung from model_amountsize. On the first call with 15 entries, position 14 is
     * reached, amount and its words come from that entry, and the adapter is rebuilt so it
     * highlights the new position.
     */
    private void showWinAmount() {
        amount_position = model_amountsize - 1;
        amount = model_amounts.get(amount_position).getAmount();
        MainActivity.price_amount_inwords_save = model_amounts.get(amount_position).getAmount_in_words();
        moneyAdapter = new MoneyAdapter(getActivity(), model_amounts, amount_position);
        moneyAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(moneyAdapter);
        model_amountsize = model_amountsize - 1;
    }

    /**
     * Cancels the old timer and creates a new one, so each question gets a full count-down. Only
     * visible calls raise serial_no: after three right answers and a flip it still reads 4.
     */
    private void next_question(boolean visible) {
        lock_options = false;
        set_BgImageOption();

        timer.cancel();
        timer = new CountDownTimerExt(this);
        timer.start();
        serial_no = serial_no + ((!visible) ? 0 : 1);

        String no = String.valueOf(serial_no);
        // After 15 numbered questions, or when no question is left, the game ends instead of
        // asking a 16th.
        if (serial_no <= 15) {
            Mcq model = get_mcq(counter, false);
            if (model == null) {
                game_over();
                return;
            }
            tv_questions.setText(model.getQuestion());
            tv_question_no.setText(no);

            tv_ans_a.setText(model.getOpA());
            tv_ans_b.setText(model.getOpB());
            tv_ans_c.setText(model.getOpC());
            tv_ans_d.setText(model.getOpD());
            int[] arr = new int[]{R.id.rl_opt_a, R.id.rl_opt_b, R.id.rl_opt_c, R.id.rl_opt_d};
            for (int id : arr) {
                view.findViewById(id).setVisibility(View.VISIBLE);
            }
        } else {
            game_over();
        }
    }

    /**
     * Maps the counter to a difficulty level: 0-3 gives level 1, 4-7 level 2, 8-11 level 3, 12-16
     * level 4, and 17 or more level 5. The first unused question of that level is marked used, and
     * its position becomes current_question_index, which verify_answer, fifty-fifty and the
     * audience poll all read. With none left at this level or any above it, the result is null.
     */
    private Mcq get_mcq(int index, boolean nextFaildQuestion) {

        // When a level has no unused question, the recursion raises index until a level changes.
        // For example, at index 5 with level 2 exhausted, it tries 6 and 7, then 8 at level 3.
        // After level 5 at index 17 fails, it stops.
        int level = 1;

        if (nextFaildQuestion)
            index++;

        if (index > 3 && index < 8) {
            level = 2;
        }
        if (index > 7 && index < 12) {
            level = 3;
        }
        if (index > 11 && index < 17) {
            level = 4;
        }
        if (index > 16) {
            level = 5;
        }

        for (int i = 0; i < mcqs.size(); i++) {
            Mcq model = mcqs.get(i);
            if (!model.isUsedQuestion() && level == model.getLevelId()) {
                model.setUsedQuestion(true);
                current_question_index = i;
                Log.d("TAG", "Level-->" + model.getLevelId() + " COUNTER-->" + index);
                return model;
            }
        }
        // no unused question at this level: retry with the next counter value, up to level 5
        return index > 16 ? null : get_mcq(index, true);
    }

    /**
     * Pauses the timer and dims the icon before the dialog opens. The dialog receives the right
     * answer number, and the timer resumes in onPressOkAudiencePollDialog.
     */
    private void showAudienceDialog() {
        timer = timer.pause();
        audience_poll.setImageResource(R.mipmap.polar_friend_off);
        audience_poll.setEnabled(false);
        lives.add(new ModelLife(R.id.img_audians_pole, R.mipmap.polar_friend, R.mipmap.polar_friend_off));
        Mcq mcqs_model = mcqs.get(current_question_index);
        DialogFragmentAudiance dialogFragmentAudiance = DialogFragmentAudiance.newInstance("DialogFragmentAudiance");
        dialogFragmentAudiance.setCallback(this);
        Bundle bundle = new Bundle();
        bundle.putInt(DialogFragmentAudiance.BUNDLE_ARG_CORRECT, mcqs_model.getAnswer());
        dialogFragmentAudiance.setArguments(bundle);
        dialogFragmentAudiance.show(getActivity().getSupportFragmentManager(), "fragment");
    }

    /**
     * Releases the sound and stops the timer before leaving, like the home button but without the
     * interstitial.
     */
    public void onBackPressed() {
        mediaplayerSound.destroy();
        timer.cancel();
        activity.setFragment(HomeFragment.newInstance(), "FragmentIndex");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows the remaining milliseconds unformatted and plays a tick on each call.
        tv_timer.setText(String.valueOf(millisUntilFinished));
        mediaplayerSound.play_tik_tok();
    }

    @Override
    public void onFinish() {
        // Running out of time ends the game at once, with the amount from the last right answer.
        mediaplayerSound.destroy();
        game_over();
    }

    @Override
    public void onPressOkAudiencePollDialog() {
        // Restarts the timer paused by showAudienceDialog.
        timer.start();
    }

    private void loadBanner(View view) {
    }
}
