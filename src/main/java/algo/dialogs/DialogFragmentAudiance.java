/*
 * Draws a simulated audience-poll histogram over answers A to D inside a dialog. The correct
 * answer comes from the BUNDLE_ARG_CORRECT argument. init sizes four bar views from random
 * percentages of the screen size, and the correct bar is the tallest. Pressing OK dismisses the
 * dialog and then notifies the CallbackAudiencePoll given through setCallback.
 */
package algo.dialogs;

import algo.utils.RandomInts;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zaldevex.kids.quiz.live.R;

public class DialogFragmentAudiance extends DialogFragment implements View.OnClickListener {
    private DisplayMetrics displayMetrics;
    private View option_A,
            option_B,
            option_C,
            option_D;
    private TextView tv_a,
            tv_b,
            tv_c,
            tv_d;
    public static final String BUNDLE_ARG_CORRECT = "correct_option";
    private int correct_option = 0;
    private CallbackAudiencePoll callback;

    public DialogFragmentAudiance() {
        // Empty constructor required for DialogFragment
    }

    public static DialogFragmentAudiance newInstance(String title) {
        // Stores only a title, so the caller must also put BUNDLE_ARG_CORRECT into the arguments.
        // If it is absent, getInt yields 0, showHistogram receives -1, and no bar is drawn as
        // correct.
        DialogFragmentAudiance frag = new DialogFragmentAudiance();
        Bundle args = new Bundle();
        args.putString("title", title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragmentdialog_audiance, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches can't close the dialog, so closing it through OK is what reaches the
        // callback.
        this.getDialog().setCanceledOnTouchOutside(false);
        // One-based: 1 selects option A and 4 selects D, which is why init subtracts 1 before
        // showHistogram.
        correct_option = getArguments().getInt(BUNDLE_ARG_CORRECT);

        init(view);
    }

    private int getWidth(int percentage) {
        // Truncating integer percent of the screen width, e.g. 4% of 1080 px is 4320 / 100 = 43
        // px.
        return (percentage * displayMetrics.widthPixels) / 100;
    }

    private int getHeight(int percentage) {
        return (percentage * displayMetrics.heightPixels) / 100;
    }

    private void init(View view) {
        // The cast requires the host context to be an Activity.
        displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        option_A = view.findViewById(R.id.option_A);
        option_B = view.findViewById(R.id.option_B);
        option_C = view.findViewById(R.id.option_C);
        option_D = view.findViewById(R.id.option_D);

        tv_a = view.findViewById(R.id.tv_a);
        tv_b = view.findViewById(R.id.tv_b);
        tv_c = view.findViewById(R.id.tv_c);
        tv_d = view.findViewById(R.id.tv_d);

        view.findViewById(R.id.ok_btn).setOnClickListener(this);

        showHistogram(correct_option-1);

    }

    private void showHistogram(int correct_option) {
        TextView[] textViews = new TextView[]{tv_a, tv_b, tv_c, tv_d};
        // Wrong answers get lower ranges from A to D, so among the wrong options A tends to be
        // tallest.
        int[] percentage = new int[]{RandomInts.generate_random_int_exclusive(17, 22),
                RandomInts.generate_random_int_exclusive(13, 18),
                RandomInts.generate_random_int_exclusive(8, 14),
                RandomInts.generate_random_int_exclusive(2, 9)
        };
        View[] barViews = new View[]{option_A, option_B, option_C, option_D};

        for (int i = 0; i < barViews.length; i++) {

            if (correct_option == i) {
                // The correct bar's height is fixed at 25% of the screen height, above every other
                // range. Its label shows a separate random value, so the label doesn't match the
                // bar's height.
                setBarPercentage(barViews[correct_option], 25);
                textViews[correct_option].setText(RandomInts.generate_random_int_exclusive(59, 70) + "%");
            } else {
                setBarPercentage(barViews[i], percentage[i]);
                textViews[i].setText(percentage[i] + "%");
            }

        }

    }

    private void setBarPercentage(View view, int percentage) {
        // Heights are a share of the whole screen, not of the container, e.g. 25% of 1920 px gives
        // 480 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getWidth(4), getHeight(percentage));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ok_btn) {
            // setCallback must be called before OK is pressed; the callback runs after the dialog
            // is dismissed.
            getDialog().dismiss();
            callback.onPressOkAudiencePollDialog();
        }
    }


    public interface CallbackAudiencePoll {
        void onPressOkAudiencePollDialog();
    }

    public void setCallback(CallbackAudiencePoll callback) {
        this.callback = callback;
    }
}
