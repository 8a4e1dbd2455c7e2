/*
 * One class serves several single-method interfaces, reading mode and the two untyped slots
 * differently in each. onComplete hands a finished Task, the SaveCallback and MainActivity to
 * TaskResultHandler in a coroutine. a deletes events by id in mode 4, or else reports each map
 * entry as an invalid payload. apply builds an AppLovin ad in mode 2, or else loads events with
 * their metadata; c builds a b4.a_2 in mode 1, or else runs a component factory inside a trace
 * section. Each method casts the slots to its own types, so it works only with objects built for
 * it.
 */
package app.crossword;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;


import app.data.PackageDao;
import app.speech.SaveCallback;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TaskBackgroundRunner implements OnCompleteListener, w3.c_2, r.a_2, y1.b_2, U3.a_2, x1.g_2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public TaskBackgroundRunner(Object firstArg, int mode, Object secondArg) {
        this.mode = mode;
        this.first = firstArg;
        this.second = secondArg;
    }

    @Override
    public Object a() {
        switch (this.mode) {
            case 4: {
                x1.i store = (x1.i) ((w1.i) this.first).c;
                store.getClass();
                Iterable iterable = (Iterable) this.second;
                // An empty iterable deletes nothing and never opens the database.
                if (iterable.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in ".concat(x1.i.g(iterable));
                    SQLiteDatabase database = store.a();
                    database.compileStatement(statement).execute();
                }
                return null;
            }
            default: {
                w1.i uploader = (w1.i) this.first;
                uploader.getClass();
                // Each key is passed with its integer value; an empty map records nothing.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.second).entrySet()) {
                    ((x1.i) uploader.i).e(((Integer) entry.getValue()).intValue(), t1.c_2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 2:
                ql adData = (ql) obj;
                return AppLovinAdImpl.b((String) this.first, (String) this.second, adData);
            default:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                x1.i store = (x1.i) this.first;
                x1.a_2 config = store.f;
                int limit = config.b;
                q1.i transportContext = (q1.i) this.second;
                // Starts with up to config.b events at the context's own priority, then tops up
                // from the other priorities in enum order. For example, limit 200 with 150 found
                // leaves 50 for the next priority, and the loop stops once none remain.
                ArrayList events = store.d(database, transportContext, limit);
                for (n1.c_2 priority : n1.c_2.values()) {
                    if (priority != transportContext.c) {
                        int size = events.size();
                        int remaining = config.b - size;
                        if (remaining <= 0) {
                            break;
                        }
                        events.addAll(store.d(database, transportContext.b(priority), remaining));
                    }
                }
                HashMap map = new HashMap();
                // Builds a filter such as event_id IN (3,7,9), with commas only between ids.
                StringBuilder selection = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    selection.append(((x1.b_2) events.get(i)).a);
                    if (i < events.size() - 1) {
                        selection.append(',');
                    }
                }
                selection.append(')');
                Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        // Metadata rows are grouped per event id, with one set per id.
                        Set metadata = (Set) map.get(eventId);
                        if (metadata == null) {
                            metadata = new HashSet();
                            map.put(eventId, metadata);
                        }
                        metadata.add(new x1.h_2(cursor.getString(1), cursor.getString(2)));
                    }
                } finally {
                    // The cursor is closed even if reading a row throws.
                    cursor.close();
                }
                ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    x1.b_2 event = (x1.b_2) iterator.next();
                    // Events without metadata keep their original object; the others are replaced
                    // in place with a copy whose builder received every name and value pair.
                    if (map.containsKey(event.a)) {
                        H3.b_2 builder = event.c.c();
                        long id = event.a;
                        for (x1.h_2 entry : (Set<x1.h_2>) map.get(id)) {
                            builder.a(entry.a, entry.b);
                        }
                        iterator.set(new x1.b_2(id, event.b, builder.c()));
                    }
                }
                return events;
        }
    }

    @Override // U3.a_2
    public void b(U3.b_2 config) {
        ((U3.a_2) this.first).b(config);
        ((U3.a_2) this.second).b(config);
    }

    @Override
    public Object c(PackageDao container) {
        Object obj = this.first;
        switch (this.mode) {
            case 1:
                com.applovin.impl.sdk.ad.h_2 versionExtractor = (com.applovin.impl.sdk.ad.h_2) this.second;
                // The version text comes from the Context held in the container and is paired with
                // the first slot's string.
                String version = versionExtractor.d((Context) container.get(Context.class));
                return new b4.a_2((String) obj, version);
            default:
                w3.a_2 component = (w3.a_2) this.second;
                try {
                    // The trace section is named by the first slot and ended in finally, so a
                    // throwing factory still closes it.
                    Trace.beginSection((String) obj);
                    return component.f.c(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        MainActivity mainActivity = (MainActivity) this.first;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        SaveCallback saveCallback = (SaveCallback) this.second;
        Intrinsics.checkNotNullParameter(saveCallback, "$listener");
        Intrinsics.checkNotNullParameter(task, "task");
        // The coroutine runs in the view model's scope, so it is cancelled when that view model is
        // cleared; the listener only starts it and does not wait.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainActivity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new TaskResultHandler(task, saveCallback, mainActivity).handle(c));
    }
}
