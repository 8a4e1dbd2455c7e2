package runtime;

import kotlin.jvm.internal.Lambda;

/** Hand-on, not a stand-in: Kotlin's Lambda base class under the decompiled name. */
public abstract class LambdaBase extends Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
