package values;

import kotlin.Unit;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 5, kotlin.Unit); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class UnitValue {
    public static final Unit VALUE = Unit.INSTANCE;

    private UnitValue() {
    }
}
