package app.settings;

public final class TypefaceSupplier extends o5.i implements n5.a_2 {
    /**
     * Shared by every TtsIcon, and each call to a yields the same loader.
     */
    public static final TypefaceSupplier INSTANCE = new TypefaceSupplier(0);

    public TypefaceSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object a() {
        return IconTypefaceLoader.INSTANCE;
    }
}
