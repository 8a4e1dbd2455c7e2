package app.tts;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * A list entry whose status picks its layout and grid span.
 */
public final class ItemViewModel extends BaseObservable {
	public final TtsFragment fragment;
	public final ObservableField<String> label;
	public final ObservableInt progress;
	public final ObservableBoolean locked;
	public int status;
	public String text;

	public ItemViewModel(TtsFragment fragment) {
		this.fragment = fragment;
		// Status 3 gives the disabled layout until a progress value is set.
		status = 3;
		label = new ObservableField<>("");
		progress = new ObservableInt(0);
		locked = new ObservableBoolean(true);
	}

	public final void setProgress(int progress) {
		this.progress.set(progress);
		// The threshold is 100, so 99 gives status 1 (active) and 100 or more gives status 2
		// (checked).
		status = progress >= 100 ? 2 : 1;
		// Once progress is known the item is no longer locked, so onItemClick stops showing the warning
		// bar for it.
		locked.set(false);
	}
}
