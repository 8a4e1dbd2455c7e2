package app.crossword;

import activity.ComponentHost;
import functions.NoArgFunction;
import runtime.BaseLambda;

public final class SupplierWrapper extends BaseLambda implements NoArgFunction {
    public final int kind;
    public final ComponentHost owner;

    public SupplierWrapper(ComponentHost owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 gives the viewModelStore and 1 the providerFactory. Every other value, including
     * negatives, gives creationExtras.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.viewModelStore();
            case 1:
                return owner.providerFactory();
            default:
                return owner.creationExtras();
        }
    }
}
