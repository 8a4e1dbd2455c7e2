package B1;

/** Hand-on, not a stand-in: AdMob's LoadAdError under the obfuscated name; the app reads nothing of it. */
public final class j_2 {
}
