// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its obfuscated name: the type of
// an activity's default view-model factory (activity.DownloadCallback.lifecycleLazy). fromFactory
// gives a real factory (e.g. the activity's SavedStateViewModelFactory) this name.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface Q_2 extends ViewModelProvider.Factory {
    static Q_2 fromFactory(final ViewModelProvider.Factory factory) {
        if (factory instanceof Q_2) {
            return (Q_2) factory;
        }
        return new Q_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
