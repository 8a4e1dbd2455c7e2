/*
 * Data-binding model of one square. text and the solved, highlighted and revealed flags are
 * observable and notify bound views when they change. answer, groupIds, groupIndex, inActiveGroup
 * and number are plain fields that notify nothing when set.
 */
package app.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

/**
 * One square of the board. A null answer marks a black square; groupIds holds the questions that
 * cross it, and groupIndex picks the one that a tap on it selects.
 */
public final class Cell extends BaseObservable {
    public String answer;
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableBoolean solved = new ObservableBoolean();
    public final ObservableBoolean highlighted = new ObservableBoolean();
    public final ObservableBoolean revealed = new ObservableBoolean();
    public final ArrayList<String> groupIds = new ArrayList<>();
    public int groupIndex;
    public boolean inActiveGroup;
    public String number = "";
}
