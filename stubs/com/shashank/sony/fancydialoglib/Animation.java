/*
 * Small replacement for the FancyAlertDialog library, which is not served here: the builder calls
 * that the app makes, shown through the framework's AlertDialog.
 */
package com.shashank.sony.fancydialoglib;

public enum Animation {
    POP
}
