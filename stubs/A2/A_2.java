package A2;

/** Hand-on, not a stand-in: AdMob's ad client (internal) as L1.f_2 holds it; the app reads nothing of it. */
public final class A_2 {
}
