/*
 * Suspension object for requestSnapshot. Its fields keep the context, progress counter, listener
 * and client across suspension points, and result keeps the value it was resumed with. On
 * resumption it calls requestSnapshot with null for the first three arguments, so that method must
 * read them from this object.
 */
package app.speech;

import android.content.Context;

import app.coroutine.SuspendContinuation;
import app.license.LicenseMenuHolder;
import app.suspend.ContinuationStateBase;

import kotlin.jvm.internal.Ref;

// Suspension state for SnapshotTaskContinuation.requestSnapshot.
public final class SaveStateMachine extends ContinuationStateBase {
   public Context context;
   public Ref.IntRef countComplete;
   public SaveCallback listener;
   
   public final SnapshotTaskContinuation owner;
   
   public Object result;
   public LicenseMenuHolder snapshotsClient;
   public int state;

   public SaveStateMachine(SnapshotTaskContinuation owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state before re-entering; the low bits keep the step reached.
      this.state |= Integer.MIN_VALUE;
      return this.owner.requestSnapshot(null, null, null, this);
   }
}
