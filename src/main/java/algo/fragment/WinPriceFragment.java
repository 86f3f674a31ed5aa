/*
 * Prize certificate screen: it fills in the winner's name and amount from its arguments and adds
 * the amount in words from the static MainActivity.price_amount_inwords_save. The user can then
 * share the prize panel or go home. An interstitial is requested whenever the view is set up and
 * again on leaving for home.
 */
package algo.fragment;

import algo.global.Utils;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldevex.kids.quiz.live.R;
import com.zaldevex.kids.quiz.live.activity.MainActivity;

public class WinPriceFragment extends Fragment implements View.OnClickListener {

    public static String BUNDLE_ARG_NAME = "name";
    public static String BUNDLE_ARG_AMOUNT = "amount";

    private MainActivity activity;
    private String name, amount;
    private TextView txt_rupees_amount, txt_pay_winner_name, txt_pay_rupees;
    private RelativeLayout rl_winner_price, rl_get_your_cheque;

    private ImageView imv_share, imv_home;
    private String winner_price_amount, winner_price_name;

    /**
     * As in WinFragment, the title is ignored and the caller attaches the name and amount bundle.
     * onViewCreated reads that bundle without a null check.
     */
    public static WinPriceFragment newInstance(String title) {
        return new WinPriceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_winprice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = ((MainActivity) getActivity());
        name = getArguments().getString(BUNDLE_ARG_NAME);
        amount = getArguments().getString(BUNDLE_ARG_AMOUNT);

        // Replaces the process-wide VM policy with one that enables no checks, and the change
        // outlives this fragment.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        init();
    }

    private void init() {

        txt_rupees_amount = getActivity().findViewById(R.id.txt_rupees_amount);
        txt_pay_winner_name = getActivity().findViewById(R.id.txt_pay_winner_name);
        txt_pay_rupees = getActivity().findViewById(R.id.txt_pay_rupees);
        rl_winner_price = getActivity().findViewById(R.id.rl_winner_price);

        imv_share = getActivity().findViewById(R.id.imv_share);
        imv_home = getActivity().findViewById(R.id.imv_home);
        imv_home.setOnClickListener(this);
        imv_share.setOnClickListener(this);

        txt_pay_winner_name.setText(name);
        // Shows whatever words the shared static holds, for example "Zero only" after a reset.
        txt_pay_rupees.setText(MainActivity.price_amount_inwords_save + " only");

        // A null amount shows 0/ and shares 0; otherwise "2500" shows 2500/ and shares 2500.
        if (amount == null) {
            txt_rupees_amount.setText("0/");
            winner_price_amount = "0";
        } else {
            txt_rupees_amount.setText(amount + "/");
            winner_price_amount = amount;
        }

        activity.showInterstitial();
    }

    public void onBack() {
        activity.showInterstitial();
        MainActivity.price_amount_inwords_save = "Zero";
        activity.setFragment(new HomeFragment(), "HomeFragment");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imv_home:
                activity.showInterstitial();
                MainActivity.price_amount_inwords_save = "Zero";
                activity.setFragment(new HomeFragment(), "HomeFragment");
                break;

            case R.id.imv_share:
                // Sharing goes through algo.utils.Utils, a different class from the imported
                // algo.global.Utils that supplies the app link. The panel view and the stored
                // amount are passed along.
                algo.utils.Utils.sharemessage(getActivity(), rl_winner_price, winner_price_amount, Utils.getAppLink(getActivity()));
                break;
        }
    }

}
