/*
 * Extras whose map starts as a copy of another extras' entries, or of EmptyExtras.INSTANCE when
 * none is given; null input throws.
 */
package app.extras;

import runtime.NullChecks;

public final class DefaultExtras extends BaseExtras {
    public DefaultExtras() {
        this(EmptyExtras.INSTANCE);
    }

    public DefaultExtras(BaseExtras initialExtras) {
        super();
        NullChecks.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
