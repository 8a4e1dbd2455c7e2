/*
 * Completion listener for a snapshot-open task that saves dataSave into the opened snapshot. On
 * success it resolves conflicts through SnapshotTaskContinuation.resolveSnapshotTask, starting at
 * attempt 0, and writes the text. It then commits the snapshot with a description built from
 * countComplete and the current time text. Success comes from the commit's success listener. The
 * commit's failure, an unsuccessful task, a null snapshot and any exception all end in onFailure.
 * This class never calls onCancel.
 */
package app.speech;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.games.SnapshotsClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.games.snapshot.Snapshot;
import app.migration.TimeText;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import kotlin.text.Charsets;
import com.velnetra.ttsid.R;

public final class SnapshotSaveListener implements OnCompleteListener {
	
   public final SaveCallback listener;
	
   public final Context context;
	
   /**
    * Read when the task completes, not when the listener is built, so later increments are
    * included in the description.
    */
   public final Ref.IntRef countComplete;
	
   public final String dataSave;
    
   public final SnapshotsClient snapshotsClient;
	
   public SnapshotSaveListener(SnapshotsClient snapshotsClient, String dataSave, Context context, Ref.IntRef countComplete, SaveCallback listener) {
      this.snapshotsClient = snapshotsClient;
      this.dataSave = dataSave;
      this.context = context;
      this.countComplete = countComplete;
      this.listener = listener;
   }
	
   public void onComplete(Task task) {
      SnapshotsClient snapshotsClient = this.snapshotsClient;
      String dataSave = this.dataSave;
      Context context = this.context;
      Ref.IntRef countComplete = this.countComplete;
      SaveCallback listener = this.listener;
      Intrinsics.checkNotNullParameter(snapshotsClient, "$snapshotsClient");
      Intrinsics.checkNotNullParameter(dataSave, "$dataSave");
      Intrinsics.checkNotNullParameter(context, "$context");
      Intrinsics.checkNotNullParameter(countComplete, "$countComplete");
      Intrinsics.checkNotNullParameter(listener, "$listener");
      // Throws before any save work if the task is null.
      Intrinsics.checkNotNullParameter(task, "task");
      if(task.isSuccessful()) {
         try {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            // getResult is read at once; if the resolved task is incomplete or failed it throws,
            // and the catch below reports onFailure.
            Snapshot savedGame = (Snapshot) SnapshotTaskContinuation.resolveSnapshotTask(snapshotsClient, (SnapshotsClient.DataOrConflict)result, 0).getResult();
            if(savedGame != null) {
               SnapshotContents contents = savedGame.getSnapshotContents();
               // The snapshot stores the text in Charsets.UTF_8, so readers must
               // decode it with the same charset.
               byte[] bytes = dataSave.getBytes(Charsets.UTF_8);
               Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
               contents.writeBytes(bytes);
               // Placeholder cover image for the saved game
               Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
               BitmapTeleporter teleporter = new BitmapTeleporter(bitmap);
               // The count and the current time text are formatted into the snapshot_description
               // string, for example a count of 8 with the time at the moment of saving.
               String description = context.getString(R.string.snapshot_description, new Object[]{Integer.valueOf(countComplete.element), TimeText.currentTimeText()});
               // The metadata change sets only the description and the cover bitmap.
               SnapshotMetadataChange change = new SnapshotMetadataChange.Builder().setDescription(description).setCoverImage(bitmap).build();
               // The outcome is reported once the write is committed.
               snapshotsClient.commitAndClose(savedGame, change).addOnSuccessListener(metadata -> listener.onSuccess()).addOnFailureListener(e -> listener.onFailure());
            } else {
               // A null snapshot from conflict resolution counts as a failed save.
               listener.onFailure();
            }
         } catch(Exception e) {
            // Any exception from resolving, writing or committing is reported as a failure without
            // rethrowing.
            listener.onFailure();
         }
      } else {
         // The open-snapshot task itself failed or was cancelled.
         listener.onFailure();
      }
   
   }
}
