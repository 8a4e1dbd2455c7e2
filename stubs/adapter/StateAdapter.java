package adapter;

import holder.StateHolder;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 7, an adapter of an unidentified library); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class StateAdapter {
    public StateAdapter(StateHolder holder) {
    }
}
