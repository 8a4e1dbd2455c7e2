package function;

import kotlin.jvm.functions.Function0;

/** Hand-on, not a stand-in: Kotlin's Function0 under the decompiled name, whose invoke is create. */
public interface Producer extends Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
