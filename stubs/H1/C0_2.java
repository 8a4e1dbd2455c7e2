/*
 * The constructor ignores both arguments and keeps no state.
 */
package H1;

/** Hand-on, not a stand-in: the settings manager's initialisation listener (AdMob internal). */
public final class C0_2 {
    public C0_2(D0_2 manager, int kind) {
    }
}
