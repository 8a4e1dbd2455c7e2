/*
 * Records in the view model whether each of the first two SoundPool samples in the activity's
 * soundIds loaded, where status 0 means success; other sample ids are ignored.
 */
package app.crossword;

import android.media.SoundPool;

import com.velnetra.ttsid.main.MainActivity;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final MainActivity activity;

    public SoundLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        MainActivity main = activity;
        // soundIds needs at least two entries, or the second lookup throws for any sample that is
        // not the first.
        int[] mediaList = main.soundIds;

        if (sampleId == mediaList[0]) {
            main.getViewModel().soundLoaded = (status == 0);
            return;
        }

        if (sampleId == mediaList[1]) {
            main.getViewModel().effectLoaded = (status == 0);
            return;
        }
    }
}
