/*
 * Supplies, on each invoke(), one of the owner activity's view model pieces chosen by kind: 0
 * gives the ViewModelStore, 1 the default factory, and any other value the default creation
 * extras.
 */
package app.crossword;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SupplierWrapper extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity owner;

    public SupplierWrapper(ComponentActivity owner, int kind) {
        // Declares arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.getViewModelStore();
            case 1:
                return owner.getDefaultViewModelProviderFactory();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }
}
