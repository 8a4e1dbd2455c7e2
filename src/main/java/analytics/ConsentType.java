/*
 * Groups consent keys by purpose: STORAGE holds ad and analytics storage, while DMA holds only ad
 * user data.
 */
package analytics;

public enum ConsentType {
    STORAGE(ConsentKey.AD_STORAGE, ConsentKey.ANALYTICS_STORAGE),
    DMA(ConsentKey.AD_USER_DATA);

    public final ConsentKey[] keys;

    ConsentType(ConsentKey... keys) {
        this.keys = keys;
    }
}
