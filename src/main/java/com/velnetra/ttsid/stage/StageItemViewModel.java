/*
 * Holds the display data for one stage row and its sub-items, for Android data binding. The
 * stage's id, name, description, total and progress are fixed at construction. Each sub-item
 * exposes an observable progress label and a completion flag. updateComplete refreshes both from a
 * ProgressRecord and from the question list that GameUtils.getStageList returns for an id string.
 */
package com.velnetra.ttsid.stage;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import app.data.ProgressRecord;

import app.tts.util.GameUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StageItemViewModel extends BaseObservable {
   public final String description;
   public final int progress;
   public final String name;
   public final int stageId;
   public final int total;
   public boolean loaded;
   /**
    * Starts as an empty list in both constructors; nothing in this class adds to it.
    */
   public ArrayList<StageSubItem> subItems;

   /**
    * Id-only constructor: name and description stay null, and total and progress are 0.
    */
   public StageItemViewModel(int id) {
      this.stageId = id;
      this.description = null;
      this.name = null;
      this.total = 0;
      this.progress = 0;
      this.subItems = new ArrayList();
   }

   public StageItemViewModel(int id, String name, String description, int total, int progress) {
      this.stageId = id;
      this.name = name;
      this.description = description;
      this.total = total;
      this.progress = progress;
      this.subItems = new ArrayList();
   }

   public static final class StageSubItem {
      private final String id;
      private final String title;
      private final String fullTitle;
      private ObservableField<String> complete;
      private ObservableBoolean isComplete;

      // Updates the "done/total" label; returns true only when the completion state flipped.
      public final boolean updateComplete(ProgressRecord stageProgress, String questionIdList) {
         // If this returns null, the method returns false without touching the label or the flag,
         // so the previous display stays.
         List questions = GameUtils.getStageList(questionIdList);
         if (questions != null) {
            // With no progress the label resets to "0/N" and the collection is no longer
            // complete; a flag that flips is reported as a change.
            if (stageProgress == null) {
               this.getComplete().set(Intrinsics.stringPlus("0/", questions.size()));
               if (this.isComplete().get()) {
                  this.isComplete().set(false);
                  return true;
               }
            } else {
               int completed = stageProgress.getTotalComplete();
               int size = questions.size();
               // Caps the count at the list size: 7 completed with 5 questions shows "5/5", not
               // "7/5", and counts as complete.
               if (completed > size) {
                  completed = size;
               }

               this.getComplete().set(completed + "/" + questions.size());
               boolean newIsComplete = completed >= questions.size();
               // For example, moving from 4/5 to 5/5 flips the flag from false to true and returns
               // true, while staying at 5/5 returns false.
               if (newIsComplete != this.isComplete().get()) {
                  this.isComplete().set(newIsComplete);
                  return true;
               }

               this.isComplete().set(newIsComplete);
            }

            return false;
         } else {
            return false;
         }
      }

      public StageSubItem(String id, String title, String fullTitle) {
         // Checks every argument for null before any field is assigned, so a null argument throws
         // NullPointerException before anything is stored.
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(fullTitle, "fullTitle");
         super();
         this.id = id;
         this.title = title;
         this.fullTitle = fullTitle;
         // Until updateComplete first runs, the label shows this placeholder and the flag is
         // false.
         this.complete = new ObservableField("\u2014");
         this.isComplete = new ObservableBoolean(false);
      }

      public final ObservableField<String> getComplete() {
         return this.complete;
      }

      public final String getFullTitle() {
         return this.fullTitle;
      }

      public final String getId() {
         return this.id;
      }

      public final String getTitle() {
         return this.title;
      }

      public final ObservableBoolean isComplete() {
         return this.isComplete;
      }

      public final void setComplete(ObservableField<String> complete) {
         Intrinsics.checkNotNullParameter(complete, "<set-?>");
         this.complete = complete;
      }

      /**
       * Has the same name as the label setter and differs only by parameter type; this overload
       * replaces the completion flag object.
       */
      public final void setComplete(ObservableBoolean isComplete) {
         Intrinsics.checkNotNullParameter(isComplete, "<set-?>");
         this.isComplete = isComplete;
      }
   }
}
