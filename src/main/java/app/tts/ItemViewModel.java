package app.tts;

import observable.BooleanLiveData;
import observable.IntLiveData;
import observable.ObservableModel;
import observable.StringLiveData;

/**
 * A list entry whose status picks its layout and grid span.
 */
public final class ItemViewModel extends ObservableModel {
	public final TtsFragment fragment;
	public final StringLiveData label;
	public final IntLiveData progress;
	public final BooleanLiveData expanded;
	public int status;
	public String text;

	public ItemViewModel(TtsFragment fragment) {
		this.fragment = fragment;
		// Status 3 gives the disabled layout until a progress value is set.
		status = 3;
		label = new StringLiveData("");
		progress = new IntLiveData(0);
		expanded = new BooleanLiveData(true);
	}

	public final void setProgress(int progress) {
		this.progress.set(progress);
		// The threshold is 100, so 99 gives status 1 (active) and 100 or more gives status 2
		// (checked).
		status = progress >= 100 ? 2 : 1;
		// Once progress is known the item is no longer expanded, so h0 stops showing the warning
		// bar for it.
		expanded.set(false);
	}
}
