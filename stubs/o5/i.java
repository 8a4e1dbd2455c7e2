package o5;

import runtime.LambdaBase;

/** Hand-on, not a stand-in: Kotlin's Lambda base class under the obfuscated name (see runtime.LambdaBase). */
public abstract class i extends LambdaBase {
    protected i(int arity) {
        super(arity);
    }
}
