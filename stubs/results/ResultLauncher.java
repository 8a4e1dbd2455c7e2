package results;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/** Hand-on, not a stand-in: androidx.activity's ActivityResultLauncher under the decompiled name; handleIntent is launch. */
public final class ResultLauncher {
    private final ActivityResultLauncher<Intent> launcher;

    public ResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public void handleIntent(Intent intent) {
        launcher.launch(intent);
    }
}
