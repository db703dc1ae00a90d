package app.installer.ui;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.installer.data.InstallOption;
import app.installer.files.SelectableEntry;

import java.io.IOException;

// kind 0 and 1 forward a switch change to the owner; any other kind cancels the owner call.
public final class SwitchToggleCallback implements p3.c_2, Callback {
    public final int kind;
    public final Object owner;
    public final Object source;

    /**
     * Arguments come as owner, kind, source, and kind decides how both are cast in j.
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
            ((z3.g_2) this.source).o(v0.c_2.v(exception));
        }
    }

    @Override
    public final Object j(Object obj) {
        Object target = this.owner;
        switch (this.kind) {
            case 0: {
                Boolean checked = (Boolean) obj;
                // Unboxing throws NullPointerException on a null value before anything is
                // forwarded.
                checked.booleanValue();
                String key = ((InstallOption) this.source).key;
                ((p3.e_2) target).h(key, checked);
                return b3.n_2.a;
            }
            case 1: {
                Boolean checked = (Boolean) obj;
                checked.booleanValue();
                ((p3.e_2) target).h(((SelectableEntry) this.source).name, checked);
                return b3.n_2.a;
            }
            default: {
                Throwable cause = (Throwable) obj;
                try {
                    ((Call) target).cancel();
                    return b3.n_2.a;
                } catch (Throwable ignored) {
                    return b3.n_2.a;
                }
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((z3.g_2) this.source).o(response);
    }
}
