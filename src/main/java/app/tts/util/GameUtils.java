/*
 * Static helpers for a word-puzzle app's stage data, plus assorted Android, crypto, reflection and
 * coroutine chores. Stage ids start with one of twelve fixed prefixes such as "e1_" and end in a
 * number after the last "/"; extractStagePrefix, parseTrailingId, getStageList and getPrefixLabel
 * split those ids and map them. saveEventRoom deletes a game row and adds its trailing number to
 * the prefix's progress record, resetStage clears a row and removes that number again, and
 * loadStageRooms merges live rows with a 100-percent entry for each number in the record's
 * completeIdList. Every database write runs in a transaction after assertNotMainThread, so callers
 * must be off the main thread.
 */
package app.tts.util;

import kotlinx.coroutines.CancellableContinuationImpl;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.Room;

import app.data.DatabaseMigration;
import app.data.GameDao;
import app.data.GameEntity;
import app.data.ProgressDao;
import app.data.ProgressRecord;

import flow.AwaitAdapter;
import flow.ContinuationSource;

import sqlite.DatabaseRefHolder;
import sqlite.SqliteDatabase;

import app.speech.ComponentFactory;
import app.speech.WordBank;

import app.crossword.TaskBackgroundRunner;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.ads.yo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.velnetra.ttsid.roomdb.TTSDatabase;

import state.PlaybackState;
import state.StateHolder;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Result.Failure;

import listener.LicenseMenuHolder;

import container.AppContainer;

import kotlin.jvm.functions.Function1;


import model.SpeechModel;

import components.ServiceComponent;
import components.ServiceDependency;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.text.StringsKt;
import com.velnetra.ttsid.R;

/**
 * Static members need no instance; the abstract members near the end are left to subclasses and
 * none of the static helpers call them.
 */
public abstract class GameUtils {


    /**
     * Scans in order and stops at the first state_checked or zero entry: state_checked returns
     * attrs itself, a zero slot returns a clone with that slot filled, and no match returns a copy
     * one longer with state_checked appended. For example {a, 0, 0} gives {a, checked, 0}, and {a,
     * b} gives {a, b, checked}. Entries after the first zero are never examined.
     */
    public static int[] addCheckedState(int[] attrs) {
        for (int i = 0; i < attrs.length; i++) {
            if (attrs[i] == android.R.attr.state_checked) {
                return attrs;
            }
            if (attrs[i] == 0) {
                int[] newAttrs = attrs.clone();
                newAttrs[i] = android.R.attr.state_checked;
                return newAttrs;
            }
        }
        int[] newAttrs = Arrays.copyOf(attrs, attrs.length + 1);
        newAttrs[attrs.length] = android.R.attr.state_checked;
        return newAttrs;
    }

    /**
     * Null gives null. Without any "/", lastIndexOf yields -1, so the whole string is parsed;
     * "x/7" gives 7.
     */
    public static Integer parseTrailingId(String str) {
        if (str == null) {
            return null;
        }
        // Parses the text after the index returned by StringsKt.lastIndexOf as an int. A tail
        // that is not a plain integer throws NumberFormatException.
        return Integer.parseInt(str.substring(StringsKt.lastIndexOf(str, "/", StringsKt.getLastIndex(str), false) + 1));
    }

    /**
     * Only the first letter of prefix decides: e, m and h give the three difficulty group names, l
     * and i give collection names, and anything else gives an empty string. A null prefix throws
     * NullPointerException.
     */
    public static String getPrefixLabel(@NonNull Context context, String prefix) {
        String label = "";
        if (prefix.startsWith("e")) {
            label = String.valueOf(StringsKt.trim(context.getString(R.string.group_easy)));
        } else if (prefix.startsWith("m")) {
            label = String.valueOf(StringsKt.trim(context.getString(R.string.group_medium)));
        } else if (prefix.startsWith("h")) {
            label = String.valueOf(StringsKt.trim(context.getString(R.string.group_hard)));
        } else if (prefix.startsWith("l")) {
            label = String.valueOf(StringsKt.trim(context.getString(R.string.collection_letters)));
        } else if (prefix.startsWith("i")) {
            label = String.valueOf(StringsKt.trim(context.getString(R.string.collection_english)));
        }
        return label;
    }

    /**
     * Matches only the twelve listed prefixes, each including its underscore, so "e4_..." or
     * "e1x..." gives null, as does null input. The result is the form that getStageList and the
     * progress lookups expect.
     */
    public static String extractStagePrefix(String str) {
        if (str != null) {
            if (str.startsWith("e1_")) {
                return "e1_";
            } else if (str.startsWith("e2_")) {
                return "e2_";
            } else if (str.startsWith("e3_")) {
                return "e3_";
            } else if (str.startsWith("m1_")) {
                return "m1_";
            } else if (str.startsWith("m2_")) {
                return "m2_";
            } else if (str.startsWith("m3_")) {
                return "m3_";
            } else if (str.startsWith("h1_")) {
                return "h1_";
            } else if (str.startsWith("h2_")) {
                return "h2_";
            } else if (str.startsWith("h3_")) {
                return "h3_";
            } else if (str.startsWith("i1_")) {
                return "i1_";
            } else if (str.startsWith("i2_")) {
                return "i2_";
            } else if (str.startsWith("l1_")) {
                return "l1_";
            }
        }
        return null;
    }

    /**
     * Accepts the same twelve prefixes that extractStagePrefix returns and hands back the WordBank
     * field itself, not a new list. A null or unknown prefix gives null.
     */
    public static List<Integer> getStageList(String prefix) {
        if (prefix != null) {
            switch (prefix) {
                case "e1_":
                    return WordBank.e1Stages;
                case "e2_":
                    return WordBank.e2Stages;
                case "e3_":
                    return WordBank.e3Stages;
                case "m1_":
                    return WordBank.m1Stages;
                case "m2_":
                    return WordBank.m2Stages;
                case "m3_":
                    return WordBank.m3Stages;
                case "h1_":
                    return WordBank.h1Stages;
                case "h2_":
                    return WordBank.h2Stages;
                case "h3_":
                    return WordBank.h3Stages;
                case "l1_":
                    return WordBank.l1Stages;
                case "i1_":
                    return WordBank.i1Stages;
                case "i2_":
                    return WordBank.i2Stages;

            }
        }
        return null;
    }

    /**
     * Clears the answers and percentage of the stage, inserting the row if it does not exist, and
     * then takes its trailing id out of the prefix's progress record. The progress record is only
     * updated if it already exists; none is created here. Returns null only when context is null.
     */
    public static String resetStage(Context context, String stagesId) {
        if (context != null) {
            TTSDatabase db = AppContainer.from(context);

            // When no row exists, a fresh GameEntity holding only the id is cleared and then
            // inserted by saveGameRoom.
            GameEntity entity = db.gameDao().getById(stagesId);
            if (entity == null) {
                entity = new GameEntity(stagesId);
            }

            entity.setAnswerGroupIds(null);
            entity.setAnswerTemp(null);
            entity.setAnswerPositionUseHint(null);
            entity.setPercentage(0);

            // saveGameRoom chooses insert or update by looking the id up again, so this single
            // call covers both the new and the existing row.
            saveGameRoom(context, entity);

            final String prefix = extractStagePrefix(stagesId);
            if (prefix != null) {
                final ProgressRecord existing = db.progressDao().getByPrefix(prefix);
                if (existing != null) {
                    // restoreLists is called before every read or change of a record's lists in
                    // this class, here and in loadStageRooms and saveEventRoom.
                    existing.restoreLists();
                    // parseTrailingId throws NumberFormatException when the id's tail is not an
                    // integer; by then the game row has already been saved.
                    existing.remove(GameUtils.parseTrailingId(stagesId));

                    ProgressDao progressDao = AppContainer.from(context).progressDao();
                    RoomDatabase database = progressDao.database;
                    // Room's assertNotMainThread throws IllegalStateException on the main thread,
                    // so resetStage must run on a background thread.
                    database.assertNotMainThread();
                    database.beginTransaction();
                    try {
                        progressDao.updateAdapter.handle(existing);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                }
            }
            return stagesId;
        }
        return null;
    }

    /**
     * Wraps key and value in a SpeechModel, hands it to a ComponentFactory, and builds a
     * ServiceComponent registered under SpeechModel.class.
     */
    public static ServiceComponent buildComponent(String key, String value) {
        SpeechModel model = new SpeechModel(key, value);
        yo builder = ServiceComponent.builder(SpeechModel.class);
        builder.c = 1;
        builder.f = new ComponentFactory(model, 12);
        return builder.b();
    }

    /**
     * Uses the same builder as buildComponent, but it declares a required Context dependency and
     * supplies a TaskBackgroundRunner built from key and modelHelper in place of a ready model.
     */
    public static ServiceComponent buildAdComponent(String key, com.applovin.impl.sdk.ad.h_2 modelHelper) {
        yo builder = ServiceComponent.builder(SpeechModel.class);
        builder.c = 1;
        builder.a(ServiceDependency.required(Context.class));
        builder.f = new TaskBackgroundRunner(key, 1, modelHelper);
        return builder.b();
    }

    /**
     * Creates the shared TTSDatabase "tts-db" with its migration on first use, then reads the id
     * and percentage of every game row whose id contains stagesId anywhere. For a stagesId of e1_,
     * matching rows come back with their stored percentages, and a 5 in the prefix's
     * completeIdList adds an entry e1_/5 at 100. Because _ is a LIKE wildcard, an underscore in
     * stagesId matches any single character.
     */
    public static ArrayList loadStageRooms(@NonNull Context context, @NonNull String stagesId) {
        TTSDatabase instance = TTSDatabase.instance;
        DatabaseMigration migration = TTSDatabase.migration;
        if (instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context, TTSDatabase.class, "tts-db");
            builder.addMigrations(migration);
            TTSDatabase.instance = (TTSDatabase) builder.build();
        }
        GameDao gameDao = TTSDatabase.instance.gameDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, percentage FROM game where id like '%' || ? || '%'", 1);
        query.bindString(1, stagesId);
        RoomDatabase database = gameDao.database;
        database.assertNotMainThread();
        // The query runs on the calling thread, and the check above rejects the main thread; the
        // finally block closes the cursor and releases the pooled query even when reading a row
        // fails.
        Cursor cursor = database.query(query, null);
        ArrayList queriedRooms;
        try {
            queriedRooms = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row object carries only id and percentage, since the query selects just
                // those two columns.
                GameEntity room = new GameEntity(cursor.getString(0));
                room.setPercentage(cursor.getInt(1));
                queriedRooms.add(room);
            }
        } finally {
            cursor.close();
            query.release();
        }

        ArrayList roomList = new ArrayList<GameEntity>();

        // No duplicate check is made, so an id that is both a stored row and a recorded number
        // appears twice in the result.
        roomList.addAll(queriedRooms);

        final String prefix = extractStagePrefix(stagesId);
        if (prefix != null) {
            // Repeats the lazy creation so that this block works on its own even though instance
            // was set above.
            if (TTSDatabase.instance == null) {
                RoomDatabase.Builder builder = Room.databaseBuilder(context, TTSDatabase.class, "tts-db");
                builder.addMigrations(migration);
                TTSDatabase.instance = (TTSDatabase) builder.build();
            }
            TTSDatabase db2 = TTSDatabase.instance;
            final ProgressRecord existing = db2.progressDao().getByPrefix(prefix);

            if (existing != null) {
                existing.restoreLists();
                Iterator iterator = existing.completeIdList.iterator();
                while (iterator.hasNext()) {
                    Integer i = (Integer) iterator.next();
                    // Null entries in completeIdList are skipped, not turned into entries.
                    if (i != null) {
                        final GameEntity legendGame = new GameEntity(stagesId + "/" + i);
                        legendGame.setPercentage(100);

                        roomList.add(legendGame);
                    }
                }
            }
        }

        return roomList;
    }

    /**
     * Always yields a 32-byte SHA-256 digest, so the key is AES-256 whatever the length of key;
     * for example "abc" hashes "abccba".
     */
    public static SecretKeySpec deriveAesKey(String key) throws NoSuchAlgorithmException {
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");

        // Lakukan konstruksi keypass dengan menggabungkan string key asli dan string terbalik
        final StringBuilder keyBuilder = new StringBuilder(key);
        final String reversed = keyBuilder.reverse().toString();
        final String keyToHash = key + reversed;

        byte[] keyHash = keyToHash.getBytes(StandardCharsets.UTF_8);
        digest.update(keyHash, 0, keyHash.length);

        keyHash = digest.digest(); // Ambil hash-nya kembali

        final SecretKeySpec secretKeySpec = new SecretKeySpec(keyHash, "AES");
        return secretKeySpec;
    }

    /**
     * Wraps UnsupportedEncodingException so that callers handle only GeneralSecurityException; a
     * wrong key or corrupt data surfaces as BadPaddingException, which is a
     * GeneralSecurityException.
     */
    public static String decryptAes(String key, String data) throws GeneralSecurityException {
        try {
            return new String(decryptAesAsByteArray(key, data), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    /**
     * data must be Base64 without line breaks, and invalid Base64 throws IllegalArgumentException.
     * Decryption only succeeds when the data was encrypted with the same derived key and the fixed
     * WordBank.iv, which every call shares.
     */
    private static byte[] decryptAesAsByteArray(String key, String data) throws GeneralSecurityException {
        final Key secretKeySpec = deriveAesKey(key); // Re-derive the secret key from the key
        final byte[] encrypted = Base64.decode(data, Base64.NO_WRAP);  // Decode the Base64 data

        final byte[] iv = WordBank.iv;

        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding"); // Cipher for AES in CBC mode with PKCS7 padding
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));  // Initialize cipher for decryption

        return cipher.doFinal(encrypted);  // Perform the decryption
    }

    /**
     * A null drawable gives null, and a null colorStateList returns the drawable untouched.
     * Otherwise the drawable is mutated so that the tint mode does not leak to other drawables
     * sharing its constant state; only tintMode is applied here.
     */
    public static Drawable mutateAndTint(@Nullable Drawable drawable, @Nullable ColorStateList colorStateList, @Nullable PorterDuff.Mode tintMode) {
        if (drawable == null) {
            return null;
        } else if (colorStateList == null) {
            return drawable;
        } else {
            drawable = drawable.mutate();
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }

            return drawable;
        }
    }

    /**
     * A ColorDrawable becomes a single-color list, and from API 29 a ColorStateListDrawable gives
     * its own list; any other drawable, including null, gives null.
     */
    public static ColorStateList extractColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Checks only the first length slots, so later nulls pass; a length greater than array.length
     * throws ArrayIndexOutOfBoundsException. A null at slot 2 gives the message "at index 2".
     */
    public static void requireNonNullElements(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index ".concat(String.valueOf(i)));
            }
        }
    }


    /**
     * resolveRefs is true, so a theme attribute pointing at another resource is followed to its
     * final value; an attribute missing from the theme gives null.
     */
    public static TypedValue resolveThemeAttr(@NonNull Context context, @AttrRes int attrRes) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        if (theme.resolveAttribute(attrRes, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveThemeBoolean(@NonNull Context context, @AttrRes int attrRes, boolean defaultValue) {
        TypedValue typedValue = resolveThemeAttr(context, attrRes);
        // Any type other than TypedValue.TYPE_INT_BOOLEAN, or an unresolved attribute, gives
        // defaultValue.
        if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            if (typedValue.data != 0) {
                return true;
            }
            return false;
        }
        return defaultValue;
    }

    /**
     * design names the component that needs the attribute, and the message uses the attribute's
     * resource name, so an unknown attr id makes getResourceName throw Resources.NotFoundException
     * in place of the intended message.
     */
    public static TypedValue requireThemeAttr(int attr, Context context, String design) {
        TypedValue outValue =
                GameUtils.resolveThemeAttr(context, attr);
        if (outValue == null) {
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            design, context.getResources().getResourceName(attr)));
        }
        return outValue;
    }

    public abstract void setAnimating(boolean isAnimating);

    public abstract boolean isAnimating();

    public abstract void setVisibleState(boolean b);

    public abstract void setProgressValue(Object obj, float value);

    public abstract float readFloat(Object obj);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    /**
     * The URI names a raw resource by its entry name without extension, such as "click" for
     * res/raw/click. prepare blocks until the media is ready, and setDataSource needs a player in
     * its idle state. Any failure, including a checked IOException, is thrown unchanged through
     * rethrow.
     */
    public static void prepareRawResource(@NonNull MediaPlayer mediaPlayer, @NonNull Context context, String name) {
        try {
            final Uri audioUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + name);
            mediaPlayer.setDataSource(context, audioUri);
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build());
            mediaPlayer.prepare();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Maps index 0, 1 and 2 to 1, 2 and 3; any other index gives 1, so 2 gives 3 and 5 gives 1.
     */
    public static int indexToValue(int index) {
        for (int value : new int[]{1, 2, 3}) {
            int i = value - 1;
            if (value == 0) {
                throw null;
            }
            if (i == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Replaces the top byte of color with an alpha chosen by rounding percent down to the nearest
     * bucket. Each value is about percent × 255: 80 gives CC, which is 204. For example, opaque
     * 0xFF112233 at 85 percent gives #CC112233. Percent below 10 gives 00.
     */
    public static int withAlphaPercent(int color, int percent) {
        // %08x prints an int's 32 bits as eight hex digits even when the int is negative, so
        // dropping the first two digits keeps just RRGGBB.
        String hex = String.format("%08x", color);
        String alpha;
        // Jika jaraknya dekat 0(transparan) berarti 00, dan seterusnya.
        if (percent >= 100)
            alpha = "#FF";
        else if (percent >= 90)
            alpha = "#E6";
        else if (percent >= 80)
            alpha = "#CC";
        else if (percent >= 75)
            alpha = "#BF";
        else if (percent >= 70)
            alpha = "#B3";
        else if (percent >= 60)
            alpha = "#99";
        else if (percent >= 50)
            alpha = "#80";
        else if (percent >= 40)
            alpha = "#66";
        else if (percent >= 30)
            alpha = "#4D";
        else if (percent >= 25)
            alpha = "#40";
        else if (percent >= 20)
            alpha = "#33";
        else if (percent >= 15)
            alpha = "#26";
        else if (percent >= 10)
            alpha = "#1A";
        else
            alpha = "#00";
        // The chosen "#AA" joined to six RGB digits forms "#AARRGGBB", which Color.parseColor
        // accepts.
        if (hex.length() > 2)
            return Color.parseColor(alpha.concat(hex.substring(2)));
        return 0;
    }

    /**
     * Mutates the caller's entity: at 100 percent or more, its answer group ids and hint positions
     * are cleared before saving, while answerTemp is kept. The existence check runs outside the
     * transaction, and the entity is then inserted when the id is new and updated otherwise.
     */
    public static void saveGameRoom(Context context, @NonNull GameEntity gameEntity) {
        if (gameEntity.getPercentage() >= 100) {
            gameEntity.setAnswerGroupIds(null);
            gameEntity.setAnswerPositionUseHint(null);
        }
        TTSDatabase db = AppContainer.from(context);
        final GameEntity existGameEntity = db.gameDao().getById(gameEntity.getId());
        if (existGameEntity == null) {
            GameDao gameDao = AppContainer.from(context).gameDao();
            RoomDatabase database = gameDao.database;
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                gameDao.insertAdapter.insert(gameEntity);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } else {
            GameDao gameDao = AppContainer.from(context).gameDao();
            RoomDatabase database = gameDao.database;
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                gameDao.updateAdapter.handle(gameEntity);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Deletes the game row first and commits that deletion. It then adds the row's trailing number
     * to the prefix's progress record, creating a record when none exists, and writes that record
     * through insertAdapter. An id with no known prefix is only deleted. If parseTrailingId
     * throws, the deletion stays committed.
     */
    public static void saveEventRoom(Context context, @NonNull GameEntity gameEntity) {
        GameDao gameDao = AppContainer.from(context).gameDao();
        RoomDatabase gameDatabase = gameDao.database;
        gameDatabase.assertNotMainThread();
        gameDatabase.beginTransaction();
        try {
            gameDao.deleteAdapter.handle(gameEntity);
            gameDatabase.setTransactionSuccessful();
        } finally {
            gameDatabase.endTransaction();
        }
        final String prefix = extractStagePrefix(gameEntity.getId());
        if (prefix != null) {
            TTSDatabase db2 = AppContainer.from(context);
            ProgressRecord existing = db2.progressDao().getByPrefix(prefix);

            if (existing != null) {
                existing.restoreLists();
            }

            if (existing == null) {
                existing = new ProgressRecord(prefix);
            }
            existing.add(GameUtils.parseTrailingId(gameEntity.getId()));
            ProgressDao progressDao = AppContainer.from(context).progressDao();
            RoomDatabase progressDatabase = progressDao.database;
            progressDatabase.assertNotMainThread();
            progressDatabase.beginTransaction();
            try {
                progressDao.insertAdapter.insert(existing);
                progressDatabase.setTransactionSuccessful();
            } finally {
                progressDatabase.endTransaction();
            }
        }
    }

    /**
     * A null handler gives null. Otherwise the proxy implements only type and is defined in
     * GameUtils's class loader; Proxy requires type to be an interface visible to that loader, or
     * it throws IllegalArgumentException.
     */
    public static Object createProxy(Class type, InvocationHandler invocationHandler) {
        return invocationHandler == null ? null : type.cast(Proxy.newProxyInstance(GameUtils.class.getClassLoader(), new Class[]{type}, invocationHandler));
    }

    /**
     * transform takes priority over the element's own type. After that, null and CharSequence are
     * appended directly, a null appending "null". A Character goes in as one char, and anything
     * else goes through String.valueOf, so 5 appends "5".
     */
    public static void appendElement(StringBuilder builder, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
        } else if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
        } else {
            ((Appendable) builder).append((CharSequence) String.valueOf(element));
        }
    }

    // Appends the short class name and identity hash of the object.
    public static void appendIdentity(Object obj, StringBuilder builder) {
        if (obj == null) {
            builder.append("null");
        } else {
            String simpleName = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the binary name after its last dot
            // is used; "a.b.Foo$1" gives "Foo$1".
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int lastDot = simpleName.lastIndexOf('.');
                if (lastDot > 0) {
                    simpleName = simpleName.substring(lastDot + 1);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }

    /**
     * getDeclaredConstructor finds a no-argument constructor of any visibility, but an
     * inaccessible one still fails in newInstance with IllegalAccessException. A missing
     * constructor or an abstract class becomes a RuntimeException reading "Cannot create an
     * instance of class ...". An exception thrown inside the constructor arrives as
     * InvocationTargetException and passes through rethrow unchanged.
     */
    public static ViewModel createViewModel(Class cls) {
        try {
            ViewModel newInstance;
            String str = "Cannot create an instance of ";
            try {
                newInstance = (ViewModel) cls.getDeclaredConstructor(null).newInstance(null);
            } catch (NoSuchMethodException e) {
                StringBuilder stringBuilder = new StringBuilder(str);
                stringBuilder.append(cls);
                throw new RuntimeException(stringBuilder.toString(), e);
            } catch (InstantiationException e2) {
                StringBuilder stringBuilder2 = new StringBuilder(str);
                stringBuilder2.append(cls);
                throw new RuntimeException(stringBuilder2.toString(), e2);
            } catch (IllegalAccessException e3) {
                StringBuilder stringBuilder3 = new StringBuilder(str);
                stringBuilder3.append(cls);
                throw new RuntimeException(stringBuilder3.toString(), e3);
            }
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Keeps one SqliteDatabase wrapper in refHolder and rebuilds it only when the holder is empty
     * or wraps a different database, so repeated calls with the same SQLiteDatabase return the
     * same wrapper.
     */
    public static SqliteDatabase obtainDao(@NonNull DatabaseRefHolder refHolder, @NonNull SQLiteDatabase sqLiteDatabase) {
        if (refHolder.value == null
                || !Objects.equals(refHolder.value.database, sqLiteDatabase)) {
            refHolder.value = new SqliteDatabase(sqLiteDatabase);
        }
        return refHolder.value;
    }

    /**
     * If either drawable is null, the other is returned. A width or height of -1 is taken from the
     * second drawable's intrinsic size, then from the first's. A size larger than the first
     * drawable is scaled down to fit inside it at the same aspect ratio: with a 100x100 first
     * drawable, 200x100 has ratio 2, at least 1, so it becomes 100x50. The second layer is then
     * drawn at that size, centered over the first.
     */
    public static Drawable combineDrawables(@Nullable Drawable firstDrawable, @Nullable Drawable secondDrawable, int width, int height) {
        if (firstDrawable == null) {
            return secondDrawable;
        } else if (secondDrawable == null) {
            return firstDrawable;
        } else {
            if (width == -1) {
                width = secondDrawable.getIntrinsicWidth();
                if (width == -1) {
                    width = firstDrawable.getIntrinsicWidth();
                }
            }

            if (height == -1) {
                height = secondDrawable.getIntrinsicHeight();
                if (height == -1) {
                    height = firstDrawable.getIntrinsicHeight();
                }
            }

            if (width > firstDrawable.getIntrinsicWidth() || height > firstDrawable.getIntrinsicHeight()) {
                float aspectRatio = (float) width / (float) height;
                if (aspectRatio >= (float) firstDrawable.getIntrinsicWidth() / (float) firstDrawable.getIntrinsicHeight()) {
                    width = firstDrawable.getIntrinsicWidth();
                    height = (int) (width / aspectRatio);
                } else {
                    height = firstDrawable.getIntrinsicHeight();
                    width = (int) (aspectRatio * height);
                }
            }

            LayerDrawable combinedDrawable = new LayerDrawable(new Drawable[] { firstDrawable, secondDrawable });
            combinedDrawable.setLayerSize(1, width, height);
            combinedDrawable.setLayerGravity(1, Gravity.CENTER);

            return combinedDrawable;
        }
    }

    /**
     * Searches only the descendants of view, child by child, and returns the first match in child
     * order; view's own id is never matched, and a view that is not a ViewGroup gives null.
     */
    public static View findChildViewById(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View found = viewGroup.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }

        return null;
    }

    /**
     * The platform class is reached by reflection, so on any device lacking it the failure lands
     * in the catch and an empty set is returned. A null result, or a set holding anything but
     * int[] elements, also gives an empty set; otherwise the platform's own set is returned.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set)result;
            Iterator iter = set.iterator();
            while (iter.hasNext()) {
                if (!(iter.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable t) {
            return Collections.emptySet();
        }
    }

    /**
     * Throws the error carried by a Result.Failure; any other value returns normally.
     */
    public static final void rethrowIfFailed(Object obj) {
        try {
            if (obj instanceof Failure) {
                // The stored exception is thrown as it is, and rethrow lets a checked one escape
                // without a throws clause.
                throw ((Failure) obj).exception;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A task that is already complete is settled at once: its exception is checked before
     * cancellation, so a failed task throws its own exception, and a cancelled one without an
     * exception throws CancellationException. For a pending task, a cancellable continuation is
     * built from the intercepted frame, and a listener holding it is registered on the main-thread
     * executor. The method then returns whatever the continuation's getResult gives.
     */
    public static final Object awaitTask(final Task task, final ContinuationImpl frame) {
        try {
            if (task.isComplete()) {
                final Exception ex = task.getException();
                if (ex != null) {
                    throw ex;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            else {
                final CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(frame), 1);
                continuation.initCancellability();
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new LicenseMenuHolder(continuation, 18));
                return continuation.getResult();
            }
        }
        catch (Throwable t2) {
            throw rethrow(t2);
        }
    }

    public static final AwaitAdapter createAdapter(final ContinuationSource continuationSource) {
        return new AwaitAdapter(continuationSource);
    }

    /**
     * Calls refresh on the holder before reading count; a count of zero or less swaps the state
     * for the shared PlaybackState.EMPTY, and anything higher returns obj itself.
     */
    public static PlaybackState normalizeState(final PlaybackState obj) {
        final StateHolder holder = obj.holder;
        holder.refresh();
        if (holder.count <= 0) {
            return PlaybackState.EMPTY;
        }
        return obj;
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown without being
     * declared. The RuntimeException return type lets callers write "throw rethrow(t)", which
     * shows the compiler that the path ends there; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable obj) throws T {
        throw (T) obj;
    }

}
