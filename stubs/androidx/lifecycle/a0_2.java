package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hand-on, not a stand-in: the lifecycle-ktx scope extensions under the obfuscated name: g =
 * LifecycleOwner.lifecycleScope, i = ViewModel.viewModelScope. h is only named by a library branch
 * of app.keyboard.ServiceFactory (mode 6), which nothing makes.
 */
public final class a0_2 {
    private a0_2() {
    }

    public static CoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Object h(j0_2 owner) {
        throw new UnsupportedOperationException("library code merged into ServiceFactory");
    }
}
