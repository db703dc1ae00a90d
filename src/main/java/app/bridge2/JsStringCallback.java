/*
 * Cleans a string from a WebView value callback and stores it in target.state. It trims
 * whitespace, drops one pair of enclosing double quotes and removes every backslash.
 */
package app.bridge2;

import android.webkit.ValueCallback;

import app.state.ValueState;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * WebView から受け取った文字列の前後の引用符とバックスラッシュを取り除いて状態に設定する。
 */
public final class JsStringCallback implements ValueCallback {
    public final ValueState target;

    public JsStringCallback(ValueState valueState) {
        target = valueState;
    }

    @Override
    public final void onReceiveValue(Object received) {
        String raw = (String) received;
        String trimmed;
        String text;
        if (raw != null && (trimmed = StringsKt.trim(raw).toString()) != null) {
            // The length check keeps a lone quote from reaching substring(1, 0). Quoted text such
            // as "x\y" becomes x\y here and xy after the backslash pass.
            if (trimmed.length() >= 2
                    && StringsKt.startsWith(trimmed, "\"", false)
                    && StringsKt.endsWith(trimmed, "\"", false)) {
                trimmed = trimmed.substring(1, trimmed.length() - 1);
            }
            Pattern pattern = Pattern.compile("\\\\");
            text = pattern.matcher(trimmed).replaceAll("");
        } else {
            text = null;
        }

        // Empty text and the text null leave the state unchanged.
        if (text != null && text.length() != 0 && !text.equals("null")) {
            target.state.setValue(text);
        }
    }
}
