package app.installer.ui;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.installer.data.InstallOption;
import app.installer.files.SelectableEntry;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

// kind 0 and 1 forward a switch change to the owner; any other kind cancels the owner call.
public final class SwitchToggleCallback implements Function1, Callback {
    public final int kind;
    public final Object owner;
    public final Object source;

    /**
     * Arguments come as owner, kind, source, and kind decides how both are cast in invoke.
     */
    public SwitchToggleCallback(Object owner, int kind, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // Failures are forwarded to source only while the call is not canceled; else nothing is
        // reported.
        if (!call.isCanceled()) {
            ((CancellableContinuation) this.source).resumeWith(ResultKt.createFailure(exception));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.owner;
        switch (this.kind) {
            case 0: {
                Boolean checked = (Boolean) obj;
                // Unboxing throws NullPointerException on a null value before anything is
                // forwarded.
                checked.booleanValue();
                String key = ((InstallOption) this.source).key;
                ((Function2) target).invoke(key, checked);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Boolean checked = (Boolean) obj;
                checked.booleanValue();
                ((Function2) target).invoke(((SelectableEntry) this.source).name, checked);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) obj;
                try {
                    ((Call) target).cancel();
                    return kotlin.Unit.INSTANCE;
                } catch (Throwable ignored) {
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableContinuation) this.source).resumeWith(response);
    }
}
