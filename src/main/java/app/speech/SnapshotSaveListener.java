package app.speech;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.ApiExecutor;
import app.lang.NullChecks;
import app.lang.PreviousValueHolder;
import app.license.LicenseMenuHolder;
import app.migration.MigrationUtil;
import app.savedgame.SavedGame;
import app.savedgame.SavedGameContents;
import app.savedgame.SavedGameMetadataChange;
import app.snapshot.SnapshotOutcome;
import app.text.TextCharsets;

public final class SnapshotSaveListener implements OnCompleteListener {
	
   public final SaveCallback listener;
	
   public final Context context;
	
   public final PreviousValueHolder countComplete;
	
   public final String dataSave;
    
   public final LicenseMenuHolder snapshotsClient;
	
   public SnapshotSaveListener(LicenseMenuHolder snapshotsClient, String dataSave, Context context, PreviousValueHolder countComplete, SaveCallback listener) {
      this.snapshotsClient = snapshotsClient;
      this.dataSave = dataSave;
      this.context = context;
      this.countComplete = countComplete;
      this.listener = listener;
   }
	
   /**
    * Every failure path calls onFailure, and onCancel is never called from here.
    */
   public void onComplete(Task task) {
      LicenseMenuHolder snapshotsClient = this.snapshotsClient;
      String dataSave = this.dataSave;
      Context context = this.context;
      PreviousValueHolder countComplete = this.countComplete;
      SaveCallback listener = this.listener;
      NullChecks.checkNotNullParameter(snapshotsClient, "$snapshotsClient");
      NullChecks.checkNotNullParameter(dataSave, "$dataSave");
      NullChecks.checkNotNullParameter(context, "$context");
      NullChecks.checkNotNullParameter(countComplete, "$countComplete");
      NullChecks.checkNotNullParameter(listener, "$listener");
      NullChecks.checkNotNullParameter(task, "task");
      if(task.isSuccessful()) {
         try {
            Object result = task.getResult();
            NullChecks.checkNotNullExpressionValue(result, "getResult(...)");
            // getResult is read synchronously. If the resolution task has not finished, it throws,
            // and the catch below reports failure.
            SavedGame savedGame = (SavedGame) SnapshotTaskContinuation.resolveSnapshotTask(snapshotsClient, (SnapshotOutcome)result, 0).getResult();
            if(savedGame != null) {
               SavedGameContents contents = savedGame.getContents();
               // The snapshot stores the text in TextCharsets.defaultCharset, so readers must
               // decode it with the same charset.
               byte[] bytes = dataSave.getBytes(TextCharsets.defaultCharset);
               NullChecks.checkNotNullExpressionValue(bytes, "getBytes(...)");
               contents.writeBytes(bytes);
               // Placeholder cover image for the saved game
               Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
               BitmapTeleporter teleporter = new BitmapTeleporter(bitmap);
               // The description embeds the current count and the current time text.
               String description = context.getString(2131952056, new Object[]{Integer.valueOf(countComplete.value), MigrationUtil.currentTimeText()});
               SavedGameMetadataChange change = new SavedGameMetadataChange(description, null, teleporter, null, null);
               L1_2 writeCall = new L1_2(savedGame, 3, change);
               ((ApiExecutor) snapshotsClient.client).execute(writeCall);
               // This fires once the write is handed to the executor. The result of the write is
               // not awaited.
               listener.onSuccess();
            } else {
               listener.onFailure();
            }
         } catch(Exception e) {
            listener.onFailure();
         }
      } else {
         listener.onFailure();
      }
   
   }
}
