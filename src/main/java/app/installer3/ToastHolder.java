package app.installer3;

import android.content.Context;
import android.widget.Toast;

import app.bridge2.BiActionLambda;

/**
 * Shows one toast at a time: a new message cancels the toast still showing (BiActionLambda kind 1).
 */
public abstract class ToastHolder {
    public Toast toast;

    public abstract Context getContext();

    public void show(String text, int duration) {
        new BiActionLambda(1, this).invoke(text, Integer.valueOf(duration));
    }
}
