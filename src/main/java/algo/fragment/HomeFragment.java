/*
 * Home screen that routes its play, quit, language, share, rate, more and volume controls through
 * one click handler and keeps the language ticks and sound icon in step with the values saved in
 * Store. On view creation it caches the hosting MainActivity, looks up the controls, then paints
 * the saved language and sound state. Clicks hand navigation and ads to MainActivity, pass sharing
 * and rating to the global Utils helper, or write a new language or sound value to Store and
 * repaint the matching icons.
 */
package algo.fragment;

import algo.global.Utils;
import algo.utils.Store;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zaldevex.kids.quiz.live.R;
import com.zaldevex.kids.quiz.live.activity.MainActivity;
import com.shashank.sony.fancydialoglib.Animation;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener;
import com.shashank.sony.fancydialoglib.Icon;

public class HomeFragment extends Fragment implements View.OnClickListener{

    private ImageView imv_hindi_select,imv_english_select,imv_volume;

    private int currentValue;

    private MainActivity activity;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast expects the host to be MainActivity, and any other host throws
        // ClassCastException here. The click handler and the exit dialog both use this cached
        // reference.
        this.activity = ((MainActivity) getActivity());
        init();

        // Language codes are 1 for English and 2 for Hindi, as handled in setCurrentValue. Any
        // other stored value leaves both tick images as the layout set them.
        setLanguagemode(Store.getLanguage());

        boolean sound = Store.getSound();
        imv_volume.setImageResource(sound?R.mipmap.volume:R.mipmap.volume_off);
    }

    private void init() {


        // Views are found through the hosting activity rather than this fragment's own view, and
        // each control registered here routes back to onClick.
        getActivity().findViewById(R.id.rl_play).setOnClickListener(this);
        getActivity().findViewById(R.id.rl_quit).setOnClickListener(this);

        getActivity().findViewById(R.id.rl_hindi).setOnClickListener(this);
        getActivity().findViewById(R.id.rl_english).setOnClickListener(this);

        getActivity().findViewById(R.id.imv_share).setOnClickListener(this);
        getActivity().findViewById(R.id.imv_rate).setOnClickListener(this);
        getActivity().findViewById(R.id.imv_more).setOnClickListener(this);



        imv_hindi_select = getActivity().findViewById(R.id.imv_hindi_select);
        imv_english_select = getActivity().findViewById(R.id.imv_english_select);

                /*------Sound Setting--------*/
        imv_volume = getActivity().findViewById(R.id.imv_volume);
        imv_volume.setOnClickListener(this);
    }

    /**
     * Flips the stored sound flag, then reads it back from Store so the icon shows the saved value
     * rather than the local copy. For example, true becomes false and the icon switches to
     * volume_off.
     */
    private void toggle_sound() {
        boolean sound = Store.getSound();
        sound = !sound;
        Store.setSound(sound);

        sound = Store.getSound();
        imv_volume.setImageResource(sound?R.mipmap.volume:R.mipmap.volume_off);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_play:
                activity.setFragment(FragmentPlay.newInstance(), "FragmentPlay");
                break;
            case R.id.rl_english:
                // Picking a language saves it to Store and repaints the ticks at once, so later
                // reads of Store see the new choice.
                Store.setLanguage(1);
                currentValue = 1;
                setCurrentValue(1);
                break;
            case R.id.rl_hindi:
                currentValue = 2;
                setCurrentValue(2);
                Store.setLanguage(2);
                break;

            // The exit dialog is built first and an interstitial is requested straight after.
            // Confirming the dialog finishes MainActivity.
            case R.id.rl_quit:
                exitDialog();
                activity.showInterstitial();
                break;

            case R.id.imv_more:
                activity.showInterstitial();
                Utils.rateThisApp(getActivity());
                break;
            case R.id.imv_rate:
                Utils.rateThisApp(getActivity());
                break;
            case R.id.imv_share:
                Utils.share(getActivity(), getResources().getString(R.string.app_name));
                break;
            case R.id.imv_volume:
                toggle_sound();
                break;
        }
    }

    private void setLanguagemode(int value) {
        setCurrentValue(value);
    }


    /**
     * Ticks one language image and clears the other: 1 selects English and 2 selects Hindi. Any
     * other value changes nothing.
     */
    private void setCurrentValue(int value)
    {
        switch (value){

            case 1:
                imv_hindi_select.setImageResource(R.mipmap.language_unselected);
                imv_english_select.setImageResource(R.mipmap.language_selected);
                break;
            case 2:
                imv_english_select.setImageResource(R.mipmap.language_unselected);
                imv_hindi_select.setImageResource(R.mipmap.language_selected);
                break;
        }
    }

    /**
     * Builds a cancellable confirmation dialog. Yes finishes the hosting activity, while No or
     * cancelling leaves the home screen as it is.
     */
    private void exitDialog() {
        new FancyAlertDialog.Builder(getActivity())
                .setTitle("Do you really want to exit?")
                .setBackgroundColor(Color.parseColor("#303F9F"))
                .setMessage("")
                .setNegativeBtnText("No")
                .setPositiveBtnBackground(Color.parseColor("#448AFF"))
                .setPositiveBtnText("Yes")
                .setNegativeBtnBackground(Color.parseColor("#01c1b1"))
                .setAnimation(Animation.POP)
                .isCancellable(true)
                .setIcon(R.mipmap.ic_launcher, Icon.Visible)
                .OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                        activity.finish();
                    }
                })
                .OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {
                    }
                })
                .build();
    }
}
