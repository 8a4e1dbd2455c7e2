/*
 * Provider that builds a fresh ConfigState from ConfigDefaults.DEFAULT and the default option and
 * strategies published on ConfigState. Every collection it passes starts empty: the entries map,
 * the combined item list and the pending list. The reversal and concatenation steps only fix the
 * order used when items are present. Each call returns a new state object, and the shared INSTANCE
 * needs no arguments.
 */
package app.speech;

import app.config.ConfigOption;
import app.config.ConfigState;
import app.config.PrimaryStrategy;
import app.config.SecondaryStrategy;
import app.configbase.ConfigDefaults;
import app.function.StateProvider;
import app.lang.LambdaBase;
import app.support.SupportFlags;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class DefaultStateFactory extends LambdaBase implements StateProvider {
	
   /**
    * Shared instance; the 0 is the arity handed to LambdaBase.
    */
   public static final DefaultStateFactory INSTANCE = new DefaultStateFactory(0);

   public DefaultStateFactory(int arity) {
      super(arity);
   }

   public final Object createDefaultState() {
      ConfigDefaults defaults = ConfigDefaults.DEFAULT;
      HashMap entries = new HashMap<>();
      ArrayList primaryItems = new ArrayList<>();
      ArrayList secondaryItems = new ArrayList<>();
      ConfigOption option = ConfigState.DEFAULT_OPTION;
      PrimaryStrategy primaryStrategy = ConfigState.DEFAULT_PRIMARY_STRATEGY;
      SecondaryStrategy secondaryStrategy = ConfigState.DEFAULT_SECONDARY_STRATEGY;
      ArrayDeque pending = new ArrayDeque<>();
      int primaryCount = primaryItems.size();
      // Only an initial capacity: with both lists empty it is 0 + 0 + 3 = 3.
      int capacity = secondaryItems.size() + primaryCount + 3;
      // Primary items in reverse order, followed by the secondary items in reverse order
      ArrayList combined = new ArrayList<>(capacity);
      // With primary [a, b] and secondary [c, d] the result would be [b, a, d, c]; here both are
      // empty, so it stays empty.
      combined.addAll(primaryItems);
      Collections.reverse(combined);
      ArrayList reversedSecondary = new ArrayList<>(secondaryItems);
      Collections.reverse(reversedSecondary);
      combined.addAll(reversedSecondary);
      boolean supported = SupportFlags.enabled;
      // The state receives a new map and a new list rather than the local entries map and pending
      // deque.
      HashMap entriesCopy = new HashMap<>(entries);
      new ArrayList<>(primaryItems);
      new ArrayList<>(secondaryItems);
      ArrayList pendingList = new ArrayList<>(pending);
      // The argument order mixes the defaults, the copied entries, the option, the combined items,
      // both strategies and the pending list; keep it in step with the ConfigState constructor.
      return new ConfigState(defaults, entriesCopy, option, combined, primaryStrategy, secondaryStrategy, pendingList);
   }
}
