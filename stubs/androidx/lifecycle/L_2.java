package androidx.lifecycle;

/**
 * Hand-on, not a stand-in: lifecycle's MutableLiveData under the obfuscated name that a0_2.a
 * (asLiveData) returns, here a MediatorLiveData over the flow's live data; e = observe.
 */
public class L_2<T> extends MediatorLiveData<T> {
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
