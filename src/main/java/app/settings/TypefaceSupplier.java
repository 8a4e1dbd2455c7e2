package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypefaceSupplier extends Lambda implements Function0 {
    /**
     * Shared by every TtsIcon, and each call to invoke yields the same loader.
     */
    public static final TypefaceSupplier INSTANCE = new TypefaceSupplier(0);

    public TypefaceSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return IconTypefaceLoader.INSTANCE;
    }
}
