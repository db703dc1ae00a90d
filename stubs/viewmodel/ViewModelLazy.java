// Stand-in for androidx.lifecycle.ViewModelLazy under a renamed name (the real class is final): a
// kotlin.Lazy that hands on to a real ViewModelLazy, which gets the view model from a
// ViewModelProvider over the given store, factory and creation extras.
package viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy implements Lazy {
    private final androidx.lifecycle.ViewModelLazy<ViewModel> lazy;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new androidx.lifecycle.ViewModelLazy<ViewModel>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
