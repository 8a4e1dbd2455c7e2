package functions;

import kotlin.jvm.functions.Function1;

/** Hand-on, not a stand-in: Kotlin's Function1 under the decompiled name. */
public interface UnaryFunction extends Function1 {
}
