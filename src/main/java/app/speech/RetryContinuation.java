/*
 * One class serving two unrelated roles, chosen by constructor. With a SnapshotsClient it is a
 * Task continuation that retries snapshot conflict resolution, counting attempts in retryCount.
 * With a SideSheetBehavior it is a view command that sets the sheet to a stored state. Both roles
 * share the target and int fields, so calling the method of the other role fails its cast.
 */
package app.speech;

import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.games.SnapshotsClient;
import app.view.ViewCommand;

public final class RetryContinuation implements Continuation, ViewCommand {
   
   /**
    * Holds either the SnapshotsClient or the SideSheetBehavior, depending on the constructor used.
    */
   public final Object target;
   
   /**
    * Holds the attempt number for snapshot retries, or the target sheet state for the side-sheet
    * role.
    */
   public final int retryCount;
   
   public RetryContinuation(int retryCount, SnapshotsClient target) {
      this.retryCount = retryCount;
      this.target = target;
   }
   
   public RetryContinuation(SideSheetBehavior behavior, int state) {
      this.target = behavior;
      this.retryCount = state;
   }
   
   /**
    * Moves the sheet to the stored state and returns true to report the click as handled.
    */
   public boolean onSheetClick(View view) {
      ((SideSheetBehavior)this.target).setState(this.retryCount);
      return true;
   }
  
   public Object then(Task task) throws Exception {
      SnapshotsClient snapshotsClient = (SnapshotsClient)this.target;
      int attempt = this.retryCount;
      Intrinsics.checkNotNullParameter(snapshotsClient, "$snapshotsClient");
      Intrinsics.checkNotNullParameter(task, "task");
      // The limit is checked before reading the task, so attempts 0 to 9 retry. For example,
      // attempt 9 calls resolveSnapshotTask with 10, and a continuation built with 10 throws.
      if(attempt < 10) {
         // getResult rethrows the task's failure, wrapped by the Tasks API.
         Object result = task.getResult();
         Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
         SnapshotsClient.DataOrConflict outcome = (SnapshotsClient.DataOrConflict)result;
         ++attempt;
         return SnapshotTaskContinuation.resolveSnapshotTask(snapshotsClient, outcome, attempt);
      } else {
         throw new Exception("Could not resolve snapshot conflicts");
      }
   }
}
