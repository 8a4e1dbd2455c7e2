/*
 * Creates, drops, prepares and checks the SQLite schema of one of two databases, with the variant
 * field choosing the branch in every method. Table creation writes the CREATE statements and a
 * room_master_table row. Dropping removes the data tables but keeps that row. Opening stores the
 * connection on the owning database, runs its k method and passes the connection to f_2.a once per
 * element of its list f. Validation in k rebuilds the expected description of each table and
 * compares it with what the database reports, stopping at the first difference. The SQL in a and
 * the descriptions in k must be edited together, since k expects exactly what a creates.
 */
package app.data;

import G0.m_2;
import G0.n_2;
import G0.o_2;

import I0.a_2;
import I0.b_2;
import I0.d_2;
import I0.e_2;

import L0.c_2;

import Z0.f_2;

import androidx.work.impl.WorkDatabase_Impl;

import com.velnetra.ttsid.roomdb.TTSDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Open-helper delegate shared by two databases: variant 0 serves the TTS database,
 * variant 1 the WorkManager database.
 */
public final class RoomOpenDelegate extends n_2 {
    /**
     * Set only by the constructors, to 0 or 1. Every method switches on it, and any value other
     * than 0 takes the default branch, which is the WorkDatabase_Impl path.
     */
    public final int variant;
    /**
     * Declared as m_2 but cast to TTSDatabase_Impl or WorkDatabase_Impl according to variant. Both
     * fields are final and each constructor pairs a concrete type with its variant, so those casts
     * always match the stored object.
     */
    public final m_2 database;

    public RoomOpenDelegate(TTSDatabase_Impl tTSDatabase_Impl) {
        super(2, 0);
        this.variant = 0;
        this.database = tTSDatabase_Impl;
    }

    public RoomOpenDelegate(WorkDatabase_Impl workDatabase_Impl) {
        super(12, 0);
        this.variant = 1;
        this.database = workDatabase_Impl;
    }

    /**
     * Builds the whole schema for the bound variant. Each CREATE uses IF NOT EXISTS, so running it
     * over tables that already exist leaves them and their rows in place instead of failing.
     * Column names, types and NOT NULL flags here must stay identical to the expectations built in
     * k, or validation reports a mismatch.
     */
    @Override
    public final void a(c_2 sqliteDatabase) {
        switch (this.variant) {
            case 0:
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS `game` (`id` TEXT NOT NULL, `hint_available` INTEGER, `answer_group_ids` TEXT, `answer_temp` TEXT, `answer_boxes` TEXT, `percentage` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS `package` (`id` TEXT NOT NULL, `total_complete` INTEGER NOT NULL, `complete_ids` TEXT, PRIMARY KEY(`id`))");
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The master table keeps a single row under id 42. INSERT OR REPLACE overwrites
                // that row on a rerun instead of adding a second one.
                sqliteDatabase.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b32e19774912ea191e43d40335a265eb')");
                return;
            default:
                // Dependency has a composite primary key and two foreign keys into WorkSpec.
                // Declaring it before WorkSpec exists is accepted because SQLite resolves foreign
                // key targets when rows change, not when the table is created. The CASCADE actions
                // only run once foreign keys are enabled on the connection, which i does.
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                sqliteDatabase.e("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                sqliteDatabase.e("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec is the parent table of every foreign key in this schema. Its 25 columns
                // must match, name for name and nullability for nullability, the 25 entries k
                // expects.
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                sqliteDatabase.e("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                sqliteDatabase.e("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                sqliteDatabase.e("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                sqliteDatabase.e("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference declares no foreign keys or indexes, which matches the two empty sets
                // k builds for it.
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                sqliteDatabase.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqliteDatabase.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
        }
    }

    /**
     * Drops the data tables of the bound variant. IF EXISTS keeps a missing table from causing an
     * error, and SQLite removes each table's indexes together with the table. room_master_table is
     * left in place. Afterwards the owning database's list f is walked if it is not null.
     */
    @Override
    public final void b(c_2 sqliteDatabase) {
        Object obj = this.database;
        switch (this.variant) {
            case 0:
                sqliteDatabase.e("DROP TABLE IF EXISTS `game`");
                sqliteDatabase.e("DROP TABLE IF EXISTS `package`");
                // f belongs to the owning database and may be null; in that case the method simply
                // returns.
                List list = ((TTSDatabase_Impl) obj).f;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((f_2) it.next()).getClass();
                    }
                    return;
                }
                return;
            default:
                sqliteDatabase.e("DROP TABLE IF EXISTS `Dependency`");
                // If foreign keys are on for this connection, dropping WorkSpec while WorkTag,
                // SystemIdInfo, WorkName and WorkProgress still exist deletes its rows first.
                // Their CASCADE rules then remove the matching child rows before those tables are
                // dropped in turn.
                sqliteDatabase.e("DROP TABLE IF EXISTS `WorkSpec`");
                sqliteDatabase.e("DROP TABLE IF EXISTS `WorkTag`");
                sqliteDatabase.e("DROP TABLE IF EXISTS `SystemIdInfo`");
                sqliteDatabase.e("DROP TABLE IF EXISTS `WorkName`");
                sqliteDatabase.e("DROP TABLE IF EXISTS `WorkProgress`");
                sqliteDatabase.e("DROP TABLE IF EXISTS `Preference`");
                int i = WorkDatabase_Impl.t;
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) obj;
                List list2 = workDatabase_Impl.f;
                if (list2 != null) {
                    // The size is read once before the loop, so the loop covers exactly the
                    // elements present when it starts.
                    int size = list2.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((f_2) workDatabase_Impl.f.get(i2)).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Only walks the owning database's list f when it is not null; the connection argument is not
     * used by either branch.
     */
    @Override
    public final void h(c_2 sqliteDatabase) {
        Object obj = this.database;
        switch (this.variant) {
            case 0:
                List list = ((TTSDatabase_Impl) obj).f;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((f_2) it.next()).getClass();
                    }
                    return;
                }
                return;
            default:
                int i = WorkDatabase_Impl.t;
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) obj;
                List list2 = workDatabase_Impl.f;
                if (list2 != null) {
                    int size = list2.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((f_2) workDatabase_Impl.f.get(i2)).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Prepares an opened connection. It is first stored in the owning database's field a, then
     * passed to that database's k method, then to f_2.a once per element of f. Assigning field a
     * before those calls lets them find the connection there.
     */
    @Override
    public final void i(c_2 sqliteDatabase) {
        switch (this.variant) {
            case 0:
                ((TTSDatabase_Impl) this.database).a = sqliteDatabase;
                ((TTSDatabase_Impl) this.database).k(sqliteDatabase);
                // When f is null no callback step runs. Otherwise f_2.a receives the same
                // connection once per element, for example three times for a three-element list.
                List list = ((TTSDatabase_Impl) this.database).f;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        f_2 databaseCallback = (f_2) it.next();
                        databaseCallback.getClass();
                        f_2.a(sqliteDatabase);
                    }
                    return;
                }
                return;
            default:
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.database;
                int i = WorkDatabase_Impl.t;
                workDatabase_Impl.a = sqliteDatabase;
                // SQLite leaves foreign key enforcement off on each new connection by default.
                // Turning it on here, before k and the callbacks run, is what makes the CASCADE
                // clauses declared in a update or delete child rows. The TTS branch declares no
                // foreign keys and has no such step.
                sqliteDatabase.e("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).k(sqliteDatabase);
                List list2 = ((WorkDatabase_Impl) this.database).f;
                if (list2 != null) {
                    int size = list2.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        f_2 databaseCallback2 = (f_2) ((WorkDatabase_Impl) this.database).f.get(i2);
                        databaseCallback2.getClass();
                        f_2.a(sqliteDatabase);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Both variants make the same single call with the connection, so the variant does not change
     * what this method does.
     */
    @Override
    public final void j(c_2 sqliteDatabase) {
        switch (this.variant) {
            case 0:
                i2.a_2.z(sqliteDatabase);
                return;
            default:
                i2.a_2.z(sqliteDatabase);
                return;
        }
    }

    /**
     * Compares the live schema with the expected one, one table at a time. Each expected e_2 is
     * built from a column map, a foreign-key set and an index set, then compared by equals with
     * e_2.a's reading of the same table name. A mismatch returns false with a message of the form
     * name(class), then Expected and Found sections. A true result with a null message comes back
     * only when every table matches.
     */
    @Override
    public final o_2 k(c_2 sqliteDatabase) {
        o_2 schemaValidation;
        switch (this.variant) {
            case 0:
                HashMap hashMap = new HashMap(6);
                // In each column entry the first number follows the PRIMARY KEY order in a: 1 for
                // the first key column, 2 for a second one and 0 for non-key columns. The boolean
                // is true exactly for NOT NULL columns, so id gets 1 and true, while the nullable
                // hint_available gets 0 and false.
                hashMap.put("id", new a_2(1, "id", "TEXT", null, true, 1));
                hashMap.put("hint_available", new a_2(0, "hint_available", "INTEGER", null, false, 1));
                hashMap.put("answer_group_ids", new a_2(0, "answer_group_ids", "TEXT", null, false, 1));
                hashMap.put("answer_temp", new a_2(0, "answer_temp", "TEXT", null, false, 1));
                hashMap.put("answer_boxes", new a_2(0, "answer_boxes", "TEXT", null, false, 1));
                hashMap.put("percentage", new a_2(0, "percentage", "INTEGER", null, true, 1));
                // game declares no foreign keys or indexes, so both sets are empty. Adding either
                // to the CREATE statement in a requires a matching entry here, or validation
                // fails.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                e_2 tableInfo = new e_2("game", hashMap, hashSet, hashSet2);
                e_2 existingTable = e_2.a(sqliteDatabase, "game");
                // game is checked before package. A mismatch in game returns its failure without
                // package ever being read.
                if (tableInfo.equals(existingTable)) {
                    HashMap hashMap2 = new HashMap(3);
                    hashMap2.put("id", new a_2(1, "id", "TEXT", null, true, 1));
                    hashMap2.put("total_complete", new a_2(0, "total_complete", "INTEGER", null, true, 1));
                    hashMap2.put("complete_ids", new a_2(0, "complete_ids", "TEXT", null, false, 1));
                    HashSet hashSet3 = new HashSet(0);
                    HashSet hashSet4 = new HashSet(0);
                    e_2 tableInfo2 = new e_2("package", hashMap2, hashSet3, hashSet4);
                    e_2 existingTable2 = e_2.a(sqliteDatabase, "package");
                    // A package mismatch returns at once and bypasses the shared return below.
                    if (!tableInfo2.equals(existingTable2)) {
                        return new o_2(false, "package(com.velnetra.ttsid.roomdb.PackageRoom).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existingTable2);
                    }
                    schemaValidation = new o_2(true, null);
                } else {
                    schemaValidation = new o_2(false, "game(com.velnetra.ttsid.roomdb.GameRoom).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTable);
                }
                return schemaValidation;
            default:
                // The capacities passed to each HashMap equal the column counts, for example 2
                // here and 25 for WorkSpec. They only size the map and do not limit it.
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("work_spec_id", new a_2(1, "work_spec_id", "TEXT", null, true, 1));
                // prerequisite_id gets 2 because it is the second column of Dependency's composite
                // key, after work_spec_id.
                hashMap3.put("prerequisite_id", new a_2(2, "prerequisite_id", "TEXT", null, true, 1));
                HashSet hashSet5 = new HashSet(2);
                // Each foreign-key entry mirrors one FOREIGN KEY clause in a: the referenced
                // table, the two CASCADE actions, the local column and the referenced id column.
                // Dependency has two clauses, one for each key column.
                hashSet5.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet5.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(2);
                // Index entries pair each CREATE INDEX name from a with its column list. A renamed
                // index in a therefore has to be renamed here too.
                hashSet6.add(new d_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                hashSet6.add(new d_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                e_2 tableInfo3 = new e_2("Dependency", hashMap3, hashSet5, hashSet6);
                e_2 existingTable3 = e_2.a(sqliteDatabase, "Dependency");
                if (!tableInfo3.equals(existingTable3)) {
                    return new o_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existingTable3);
                }
                HashMap hashMap4 = new HashMap(25);
                hashMap4.put("id", new a_2(1, "id", "TEXT", null, true, 1));
                hashMap4.put("state", new a_2(0, "state", "INTEGER", null, true, 1));
                hashMap4.put("worker_class_name", new a_2(0, "worker_class_name", "TEXT", null, true, 1));
                hashMap4.put("input_merger_class_name", new a_2(0, "input_merger_class_name", "TEXT", null, false, 1));
                hashMap4.put("input", new a_2(0, "input", "BLOB", null, true, 1));
                hashMap4.put("output", new a_2(0, "output", "BLOB", null, true, 1));
                hashMap4.put("initial_delay", new a_2(0, "initial_delay", "INTEGER", null, true, 1));
                hashMap4.put("interval_duration", new a_2(0, "interval_duration", "INTEGER", null, true, 1));
                hashMap4.put("flex_duration", new a_2(0, "flex_duration", "INTEGER", null, true, 1));
                hashMap4.put("run_attempt_count", new a_2(0, "run_attempt_count", "INTEGER", null, true, 1));
                hashMap4.put("backoff_policy", new a_2(0, "backoff_policy", "INTEGER", null, true, 1));
                hashMap4.put("backoff_delay_duration", new a_2(0, "backoff_delay_duration", "INTEGER", null, true, 1));
                hashMap4.put("period_start_time", new a_2(0, "period_start_time", "INTEGER", null, true, 1));
                hashMap4.put("minimum_retention_duration", new a_2(0, "minimum_retention_duration", "INTEGER", null, true, 1));
                hashMap4.put("schedule_requested_at", new a_2(0, "schedule_requested_at", "INTEGER", null, true, 1));
                hashMap4.put("run_in_foreground", new a_2(0, "run_in_foreground", "INTEGER", null, true, 1));
                hashMap4.put("out_of_quota_policy", new a_2(0, "out_of_quota_policy", "INTEGER", null, true, 1));
                hashMap4.put("required_network_type", new a_2(0, "required_network_type", "INTEGER", null, false, 1));
                hashMap4.put("requires_charging", new a_2(0, "requires_charging", "INTEGER", null, true, 1));
                hashMap4.put("requires_device_idle", new a_2(0, "requires_device_idle", "INTEGER", null, true, 1));
                hashMap4.put("requires_battery_not_low", new a_2(0, "requires_battery_not_low", "INTEGER", null, true, 1));
                hashMap4.put("requires_storage_not_low", new a_2(0, "requires_storage_not_low", "INTEGER", null, true, 1));
                hashMap4.put("trigger_content_update_delay", new a_2(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
                hashMap4.put("trigger_max_content_delay", new a_2(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
                hashMap4.put("content_uri_triggers", new a_2(0, "content_uri_triggers", "BLOB", null, false, 1));
                // WorkSpec has no foreign keys of its own, so its first set stays empty. The index
                // set holds the two indexes that a creates on it.
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(2);
                hashSet8.add(new d_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                hashSet8.add(new d_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                e_2 tableInfo4 = new e_2("WorkSpec", hashMap4, hashSet7, hashSet8);
                e_2 existingTable4 = e_2.a(sqliteDatabase, "WorkSpec");
                if (!tableInfo4.equals(existingTable4)) {
                    return new o_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo4 + "\n Found:\n" + existingTable4);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("tag", new a_2(1, "tag", "TEXT", null, true, 1));
                hashMap5.put("work_spec_id", new a_2(2, "work_spec_id", "TEXT", null, true, 1));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new d_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                e_2 tableInfo5 = new e_2("WorkTag", hashMap5, hashSet9, hashSet10);
                e_2 existingTable5 = e_2.a(sqliteDatabase, "WorkTag");
                if (!tableInfo5.equals(existingTable5)) {
                    return new o_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo5 + "\n Found:\n" + existingTable5);
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new a_2(1, "work_spec_id", "TEXT", null, true, 1));
                hashMap6.put("system_id", new a_2(0, "system_id", "INTEGER", null, true, 1));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // a creates no index for SystemIdInfo, so this set is empty, while its foreign-key
                // set still holds the WorkSpec reference.
                HashSet hashSet12 = new HashSet(0);
                e_2 tableInfo6 = new e_2("SystemIdInfo", hashMap6, hashSet11, hashSet12);
                e_2 existingTable6 = e_2.a(sqliteDatabase, "SystemIdInfo");
                if (!tableInfo6.equals(existingTable6)) {
                    return new o_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo6 + "\n Found:\n" + existingTable6);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("name", new a_2(1, "name", "TEXT", null, true, 1));
                hashMap7.put("work_spec_id", new a_2(2, "work_spec_id", "TEXT", null, true, 1));
                HashSet hashSet13 = new HashSet(1);
                hashSet13.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet14 = new HashSet(1);
                hashSet14.add(new d_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                e_2 tableInfo7 = new e_2("WorkName", hashMap7, hashSet13, hashSet14);
                e_2 existingTable7 = e_2.a(sqliteDatabase, "WorkName");
                if (!tableInfo7.equals(existingTable7)) {
                    return new o_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo7 + "\n Found:\n" + existingTable7);
                }
                HashMap hashMap8 = new HashMap(2);
                hashMap8.put("work_spec_id", new a_2(1, "work_spec_id", "TEXT", null, true, 1));
                hashMap8.put("progress", new a_2(0, "progress", "BLOB", null, true, 1));
                HashSet hashSet15 = new HashSet(1);
                hashSet15.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet16 = new HashSet(0);
                e_2 tableInfo8 = new e_2("WorkProgress", hashMap8, hashSet15, hashSet16);
                e_2 existingTable8 = e_2.a(sqliteDatabase, "WorkProgress");
                if (!tableInfo8.equals(existingTable8)) {
                    return new o_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo8 + "\n Found:\n" + existingTable8);
                }
                // Preference is the last table checked. Reaching it means every earlier table
                // matched, so a match here is the only way this variant returns true.
                HashMap hashMap9 = new HashMap(2);
                hashMap9.put("key", new a_2(1, "key", "TEXT", null, true, 1));
                hashMap9.put("long_value", new a_2(0, "long_value", "INTEGER", null, false, 1));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                e_2 tableInfo9 = new e_2("Preference", hashMap9, hashSet17, hashSet18);
                e_2 existingTable9 = e_2.a(sqliteDatabase, "Preference");
                if (tableInfo9.equals(existingTable9)) {
                    return new o_2(true, null);
                }
                return new o_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo9 + "\n Found:\n" + existingTable9);
        }
    }
}
