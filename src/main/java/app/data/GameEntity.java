/*
 * Stores one game's progress as a Room row in the game table, keeping its answer data as JSON
 * strings. Three in-memory lists mirror those strings: each mutator changes a list and then
 * re-serializes the whole list into its column, so a later update writes the new state. After Room
 * fills the string columns through the setters, restoreLists must run to rebuild the lists,
 * because the constructors start them empty. Completion is judged from percentage alone.
 */
package app.data;

import app.speech.JsonUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "game")
public final class GameEntity {
    @ColumnInfo(name = "answer_group_ids")
    private String answerGroupIds;
    @ColumnInfo(name = "answer_boxes")
    private String answerPositionUseHint;
    @ColumnInfo(name = "answer_temp")
    private String answerTemp;
    @ColumnInfo(name = "hint_available")
    private Integer hintAvailable;
    @PrimaryKey
    @NonNull
    private String id;
    /**
     * Progress value; isComplete treats 100 or more as finished.
     */
    private int percentage;

    /**
     * Working copies of answer_temp, answer_group_ids and answer_boxes; restoreLists replaces
     * them, and the plain setters never touch them.
     */
    public transient ArrayList<Integer> tempList;
    public transient ArrayList<String> groupIdList;
    public transient ArrayList<Integer> positionList;

    /**
     * A position already present is ignored, so the list acts as a set: with [3], adding 3 returns
     * false, while adding 5 gives [3, 5] and rewrites answerPositionUseHint.
     */
    public final boolean addPosition(int position) {
        if (!this.positionList.contains(position)) {
            this.positionList.add(position);
            this.answerPositionUseHint = JsonUtils.toJson(this.positionList);
            return true;
        }
        return false;
    }

    /**
     * Unlike the other add methods, this appends every element, duplicates included; a null list
     * changes nothing.
     */
    public final void addTemp(List temp) {
        if (temp != null) {
            this.tempList.addAll(temp);
            this.answerTemp = JsonUtils.toJson(this.tempList);
        }
    }

    /**
     * Null or repeated ids are refused with false and leave answerGroupIds untouched.
     */
    public final boolean addGroupId(String groupId) {
        if (groupId == null || this.groupIdList.contains(groupId)) {
            return false;
        }

        this.groupIdList.add(groupId);
        this.answerGroupIds = JsonUtils.toJson(this.groupIdList);
        return true;
    }

    /**
     * groupIds must not be null; the old ids are dropped before the new ones are copied in.
     */
    public final void replaceGroupIds(ArrayList groupIds) {
        this.groupIdList.clear();
        this.groupIdList.addAll(groupIds);
        this.answerGroupIds = JsonUtils.toJson(this.groupIdList);
    }

    /**
     * Both clear methods re-serialize the emptied list so the stored column matches it.
     */
    public final void clearTemp() {
        this.tempList.clear();
        this.answerTemp = JsonUtils.toJson(this.tempList);
    }

    public final void clearGroupIds() {
        this.groupIdList.clear();
        this.answerGroupIds = JsonUtils.toJson(this.groupIdList);
    }

    public final String getAnswerGroupIds() {
        return this.answerGroupIds;
    }

    public final String getAnswerPositionUseHint() {
        return this.answerPositionUseHint;
    }

    public final String getAnswerTemp() {
        return this.answerTemp;
    }

    public final Integer getHintAvailable() {
        return this.hintAvailable;
    }

    public final String getId() {
        return this.id;
    }

    public final int getPercentage() {
        return this.percentage;
    }

    public final boolean isComplete() {
        return this.percentage >= 100;
    }

    /**
     * Setters assign the string columns only; the matching lists keep their old contents until
     * restoreLists is called.
     */
    public final void setAnswerGroupIds(String answerGroupIds) {
        this.answerGroupIds = answerGroupIds;
    }

    public final void setAnswerPositionUseHint(String answerPositionUseHint) {
        this.answerPositionUseHint = answerPositionUseHint;
    }

    public final void setAnswerTemp(String answerTemp) {
        this.answerTemp = answerTemp;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setHintAvailable(Integer hintAvailable) {
        this.hintAvailable = hintAvailable;
    }

    public final void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    // Rebuilds the transient lists from their stored JSON columns.
    public final void restoreLists() {
        String answerGroupIds = this.answerGroupIds;
        TypeToken token = new TypeToken<ArrayList<String>>() {};
        ArrayList arrayList;
        // An absent or empty string yields a fresh empty list instead of being parsed.
        if (answerGroupIds == null || answerGroupIds.length() == 0) {
            arrayList = new ArrayList();
        } else {
            // The TypeToken carries the generic ArrayList<String> type so Gson builds a list of
            // strings.
            Object parsed = JsonUtils.getGson().fromJson(answerGroupIds, token.getType());
            // Throws if the JSON parses to null, as the literal null does.
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            arrayList = (ArrayList) parsed;
        }
        this.groupIdList = arrayList;
        // The other two lists are parsed by JsonUtils.parseList from their own columns.
        this.tempList = JsonUtils.parseList(this.answerTemp);
        this.positionList = JsonUtils.parseList(this.answerPositionUseHint);
    }

    // Room reads rows into this constructor's entity through the setters.
    public GameEntity() {
        this("");
    }

    /**
     * Every nullable column starts null and every list starts empty, so a new game has no stored
     * answers.
     */
    public GameEntity(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.percentage = 0;
        this.id = str;
        this.answerGroupIds = null;
        this.groupIdList = new ArrayList();
        this.answerTemp = null;
        this.tempList = new ArrayList();
        this.answerPositionUseHint = null;
        this.positionList = new ArrayList();
        this.hintAvailable = null;
    }

    /**
     * Same as the one-argument constructor, plus a starting hint count.
     */
    public GameEntity(String str, int i) {
        this(str);
        Intrinsics.checkNotNullParameter(str, "id");
        this.hintAvailable = Integer.valueOf(i);
    }
}
