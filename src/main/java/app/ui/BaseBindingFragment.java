/*
 * Base fragment that inflates a data-binding layout chosen by the subclass and shares one
 * GameViewModel scoped to the hosting activity. onCreate fetches the view model from the
 * activity's ViewModelStore, so fragments in the same activity get the same instance. onCreateView
 * inflates getLayoutId() and keeps the binding. onViewCreated then calls initViews, by which point
 * both binding and viewModel are set. The other hooks do nothing or return false until a subclass
 * overrides them.
 */
package app.ui;

import app.crossword.GameViewModel;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ui.BackCallback;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<DataBinding extends ViewDataBinding> extends Fragment {
    /**
     * Null until onCreateView runs, and getBinding throws if it is read before then.
     */
    public DataBinding binding;
    public GameViewModel viewModel;

    public abstract int getLayoutId();

    public void onFirstLoad() {
    }

    public abstract void initViews();

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            FragmentActivity activity = getActivity();
            if (activity == null) {
                // Without an attached activity there is no store to scope the view model to, so
                // creation fails here.
                throw new Exception("Invalid Activity");
            }
            this.viewModel = new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras()).get(GameViewModel.class);
        } catch (Throwable thrown) {
            // onCreate cannot declare checked exceptions, so any throwable is rethrown unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        DataBinding inflated = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNullParameter(view, "view");
        // initViews runs only after binding and viewModel are set, so subclasses may use both
        // there.
        initViews();
    }

    public void onUserVisibilityChanged(boolean visible) {
    }

    public void onReady() {
    }

    public final DataBinding getBinding() {
        DataBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached because throwUninitializedPropertyAccessException always throws. This line lets the method
        // compile without a return.
        throw null;
    }

    public final GameViewModel getViewModel() {
        GameViewModel model = this.viewModel;
        if (model != null) {
            return model;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public boolean onKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        // The default reports the key event as not consumed.
        return false;
    }

    public void onApplyInsets(BackCallback callback) {
    }

    public void onModeChanged(boolean enabled, boolean animate) {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and the original throwable
        // propagates. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
