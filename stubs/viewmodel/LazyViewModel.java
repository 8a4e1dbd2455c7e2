package viewmodel;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Hand-on, not a stand-in: androidx.lifecycle's ViewModelLazy (by viewModels()) under the decompiled name. */
public final class LazyViewModel {
    private final ViewModelLazy lazy;

    public LazyViewModel(KClass type, Function0 store, Function0 factory, Function0 extras) {
        this.lazy = new ViewModelLazy(type, store, factory, extras);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
