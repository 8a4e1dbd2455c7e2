/*
 * A Function3 used as the catch step of settings flows. Given the collector, the thrown error and
 * the continuation, it delegates to SettingsStore.emptyOnIoError and returns whatever that
 * suspending call returns.
 */
package app.flow;

import androidx.datastore.preferences.core.Preferences;

import app.settings.SettingsStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The catch step of every settings read: a read error is handed to SettingsStore.emptyOnIoError.
 * The arguments are the compiled lambda's arity, completion and read-site number.
 */
public final class ReadErrorHandler implements Function3<FlowCollector<? super Preferences>, Throwable, Continuation<? super Unit>, Object> {
    /**
     * None of the constructor's arguments is stored, so every instance behaves the same.
     */
    public ReadErrorHandler(int arity, Continuation<?> completion, int site) {
    }

    @Override
    public Object invoke(FlowCollector<? super Preferences> collector, Throwable error, Continuation<? super Unit> continuation) {
        return SettingsStore.INSTANCE.emptyOnIoError(collector, error, continuation);
    }
}
