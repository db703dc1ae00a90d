/*
 * Adapts three two-argument actions to BiMapper, with kind picking the one that runs against
 * target. Kind 0 forwards a string and an integer to a Function2. Kind 1 shows a toast through a
 * ToastHolder. Any other kind updates file-picker properties held in Compose state.
 */
package app.bridge2;

import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.filepicker.task.FilePickerProperties;
import app.installer3.ToastHolder;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.functional.BiMapper;

public final class BiActionLambda implements BiMapper {

    public final Object target;

    public final int kind;

    public BiActionLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // apply and invoke make the same call, so both interfaces reach one switch.
        return invoke(obj, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Integer integer = (Integer) obj2;
                // Unboxing here throws on a null integer before the Function2 is called.
                integer.intValue();
                ((Function2) this.target).invoke(str, integer);
                return Unit.INSTANCE;
            case 1:
                ToastHolder toastHolder = (ToastHolder) this.target;
                String message = (String) obj;
                int duration = (Integer) obj2;
                Unit unit = Unit.INSTANCE;
                // A null message shows nothing.
                if (message != null) {
                    Object result;
                    try {
                        Toast toast = toastHolder.toast;
                        if (toast != null) {
                            // The previous toast is cancelled first, so a new message replaces it
                            // instead of queueing behind it.
                            toast.cancel();
                        }
                        // Any positive duration gives a long toast and zero or less a short one;
                        // for example, 1 gives LENGTH_LONG.
                        Toast toastMakeText = Toast.makeText(toastHolder.getContext(), message, duration > 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                        // Storing the new toast lets the next call cancel it.
                        toastHolder.toast = toastMakeText;
                        if (toastMakeText != null) {
                            toastMakeText.show();
                            result = unit;
                        } else {
                            result = null;
                        }
                    } catch (Throwable throwable) {
                        result = ResultKt.createFailure(throwable);
                    }
                    Throwable failure = b3.j.a(result);
                    if (failure != null) {
                        failure.getMessage();
                    }
                }
                return unit;
            default:
                int intValue = (Integer) obj;
                ((Integer) obj2).getClass();
                MutableState writableState = (MutableState) this.target;
                // The state is set to what FilePickerProperties.copy returns for the current value
                // and intValue.
                writableState.setValue(FilePickerProperties.copy((FilePickerProperties) writableState.getValue(), null, intValue, false, 8127));
                return Unit.INSTANCE;
        }
    }
}
