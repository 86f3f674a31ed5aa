/*
 * Small replacement for the FancyAlertDialog library, which is not served here: the builder calls
 * that the app makes, shown through the framework's AlertDialog.
 */
package com.shashank.sony.fancydialoglib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;

public class FancyAlertDialog {

    public static class Builder {
        private final Activity activity;
        private String title, message, positiveBtnText, negativeBtnText;
        private int backgroundColor, positiveBtnColor, negativeBtnColor, icon;
        private boolean cancellable, iconVisible;
        private FancyAlertDialogListener positiveListener, negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            this.positiveBtnText = text;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            this.negativeBtnText = text;
            return this;
        }

        public Builder setPositiveBtnBackground(int color) {
            this.positiveBtnColor = color;
            return this;
        }

        public Builder setNegativeBtnBackground(int color) {
            this.negativeBtnColor = color;
            return this;
        }

        /** The framework dialog keeps its own window animation. */
        public Builder setAnimation(Animation animation) {
            return this;
        }

        public Builder isCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        public Builder setIcon(int icon, Icon visibility) {
            this.icon = icon;
            this.iconVisible = visibility == Icon.Visible;
            return this;
        }

        public Builder OnPositiveClicked(FancyAlertDialogListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder OnNegativeClicked(FancyAlertDialogListener listener) {
            this.negativeListener = listener;
            return this;
        }

        /** Shows the dialog; a button closes it and then calls its listener. */
        public AlertDialog build() {
            // Shows the framework AlertDialog in the device's dark theme instead of the library's
            // own layout, then paints the chosen colours onto its window and two buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancellable)
                    .setPositiveButton(positiveBtnText, (d, which) -> positiveListener.OnClick())
                    .setNegativeButton(negativeBtnText, (d, which) -> negativeListener.OnClick());
            if (iconVisible) {
                builder.setIcon(icon);
            }
            AlertDialog dialog = builder.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackgroundColor(positiveBtnColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackgroundColor(negativeBtnColor);
            return dialog;
        }
    }
}
