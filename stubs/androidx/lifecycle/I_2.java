// Stand-in for androidx.lifecycle.ViewModelKt.getViewModelScope under its obfuscated name: i(vm) is
// the view model's scope (SupervisorJob + Dispatchers.Main.immediate), closed when the view model is
// cleared. It is kept under the real tag key, so the real getViewModelScope gives the same scope;
// one made first by the real function is wrapped over the same context (same Job).
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class I_2 {
    private static final String JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    private I_2() {
    }

    public static I1.a_2 i(ViewModel viewModel) {
        Object scope = viewModel.getTag(JOB_KEY);
        if (scope == null) {
            CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());
            scope = viewModel.setTagIfAbsent(JOB_KEY, new I1.a_2(context));
        }
        if (scope instanceof I1.a_2) {
            return (I1.a_2) scope;
        }
        return new I1.a_2(((CoroutineScope) scope).getCoroutineContext());
    }
}
