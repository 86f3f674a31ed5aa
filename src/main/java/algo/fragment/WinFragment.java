/*
 * Result screen shown after a win: it reads the prize amount from its arguments, shows it as a
 * rupee label and asks for the winner's name. A non-blank name forwards the name and amount to
 * WinPriceFragment. Play again or home instead reset the shared
 * MainActivity.price_amount_inwords_save text to "Zero" before MainActivity swaps in the next
 * fragment.
 */
package algo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zaldevex.kids.quiz.live.R;
import com.zaldevex.kids.quiz.live.activity.MainActivity;

public class WinFragment extends Fragment implements View.OnClickListener {

    private MainActivity activity;
    private ImageView imv_play, imv_home;
    /**
     * Argument key for the prize amount. The value is passed on unchanged to WinPriceFragment,
     * which uses the same key string.
     */
    public static String BUNDLE_ARG_AMOUNT = "amount";
    private String user_name;
    private String amount;

    private EditText edt_name;
    private TextView txt_won_price;
    private RelativeLayout rl_get_your_cheque;

    /**
     * The title argument is unused and no arguments are attached here. Callers must call
     * setArguments with an amount bundle before the fragment is shown, because onViewCreated reads
     * getArguments() directly.
     */
    public static WinFragment newInstance(String title) {
        return new WinFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_win, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = ((MainActivity) getActivity());
        amount = getArguments().getString(BUNDLE_ARG_AMOUNT);
        init();
    }

    private void init() {

        imv_play = getActivity().findViewById(R.id.imv_play);
        imv_home = getActivity().findViewById(R.id.imv_home);

        imv_play.setOnClickListener(this);
        imv_home.setOnClickListener(this);
        edt_name = getActivity().findViewById(R.id.edt_name);
        txt_won_price = getView().findViewById(R.id.txt_won_price);
        rl_get_your_cheque = getView().findViewById(R.id.rl_get_your_cheque);

        rl_get_your_cheque.setOnClickListener(this);
        // A missing amount shows as Rs.0; otherwise the text gets the prefix, so "2500" becomes
        // Rs.2500.
        if (amount == null) {
            txt_won_price.setText("Rs.0");
        } else {
            txt_won_price.setText("Rs." + amount);
        }

        user_name = edt_name.getText().toString();

    }

    /**
     * Back handling resets the shared in-words text and returns to a new HomeFragment, with no
     * interstitial, unlike the home button.
     */
    public void onBack() {
        MainActivity.price_amount_inwords_save = "Zero";
        activity.setFragment(new HomeFragment(), "HomeFragment");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_get_your_cheque:

                // The name is read again at click time because the value captured in init is the
                // field's text before the user typed. A blank or whitespace-only name only shows a
                // toast.
                user_name = edt_name.getText().toString();

                if (user_name.trim().isEmpty()) {
                    Toast.makeText(activity, "Please enter your name", Toast.LENGTH_SHORT).show();
                } else {
                    WinPriceFragment fragment = WinPriceFragment.newInstance("WinPriceFragment");
                    Bundle bundle = new Bundle();
                    bundle.putString(WinPriceFragment.BUNDLE_ARG_NAME, user_name);
                    // amount may be null here; WinPriceFragment treats a null amount as 0.
                    bundle.putString(WinPriceFragment.BUNDLE_ARG_AMOUNT, amount);
                    fragment.setArguments(bundle);
                    activity.setFragment(fragment, "title");
                }
                break;

            case R.id.imv_play:
                MainActivity.price_amount_inwords_save = "Zero";
                activity.setFragment(FragmentPlay.newInstance(), "FragmentPlay");
                activity.showInterstitial();
                break;

            case R.id.imv_home:
                activity.showInterstitial();
                MainActivity.price_amount_inwords_save = "Zero";
                activity.setFragment(new HomeFragment(), "HomeFragment");
                break;

        }
    }

}
