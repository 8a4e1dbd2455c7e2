package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Hand-on, not a stand-in: the lifecycle-ktx extensions under the obfuscated name: a =
 * Flow.asLiveData, g = LifecycleOwner.lifecycleScope, i = ViewModel.viewModelScope. h is only named by a library branch
 * of app.keyboard.ServiceFactory (mode 6), which nothing makes.
 */
public final class a0_2 {
    private a0_2() {
    }

    public static <T> L_2<T> a(Flow<T> flow) {
        L_2<T> data = new L_2<>();
        data.addSource(FlowLiveDataConversions.asLiveData(flow), data::setValue);
        return data;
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
