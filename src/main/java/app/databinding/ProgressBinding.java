/*
 * Drives a progress bar from a FetchStatus. setState stores the status and schedules a rebind.
 * executeBindings observes the status's phase LiveData and sets the bar's progress and visibility
 * from the current phase, and a later change in that LiveData sets a dirty bit that triggers the
 * next pass. Bit 1 marks a LiveData change, 2 a new state and 4 a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.lanbevel.R;

import status.FetchStatus;

public class ProgressBinding extends BaseProgressBinding {
	public long dirtyFlags = -1L;
	
	public ProgressBinding(DataBindingComponent component, View root) {
		// The only view is the progress bar in a one-slot array with no id table. The 1 passed to
		// super is the single LiveData local field.
		super(component, root, 1, (ProgressBar) mapBindings(component, root, 1, null, null)[0]);
		this.progressBar.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}
	
	@Override
	public void setState(FetchStatus state) {
		this.state = state;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		this.notifyPropertyChanged(27);
		this.requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		FetchStatus state = this.state;
		int isLoading = 0;
		int progress = 0;
		// Mask 7 covers all three bits, so a LiveData change, a new state or invalidateAll each
		// recompute both values and re-register the current LiveData.
		if ((dirtyFlags & 7) != 0) {
			LiveData<FetchStatus.Phase> data = null;
			if (state != null) {
				data = state.phase;
			}
			// registered as a LiveData observer while the flag is set
			this.mInLiveDataRegisterObserver = true;
			try {
				this.updateLiveDataRegistration(0, data);
			} finally {
				this.mInLiveDataRegisterObserver = false;
			}
			FetchStatus.Phase currentState = null;
			if (data != null) {
				currentState = data.getValue();
			}
			// Phase FETCHING gives 1, then visibility 0 (View.VISIBLE). Any other phase, a null
			// state or a null value gives 8 (View.GONE), and a null phase also gives progress 0.
			isLoading = currentState == FetchStatus.Phase.FETCHING ? 1 : 0;
			if ((dirtyFlags & 7) != 0) {
				dirtyFlags = dirtyFlags | (isLoading != 0 ? 16 : 8);
			}
			progress = currentState != null ? currentState.progress() : 0;
			isLoading = isLoading != 0 ? 0 : 8;
		}
		if ((dirtyFlags & 7) != 0) {
			this.progressBar.setProgress(progress);
			this.progressBar.setVisibility(isLoading);
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 4;
		}
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object typeOfUi, int typeOfUi2) {
		// Only local field 0, the phase LiveData, is watched. Any other id returns false.
		return localFieldId == 0 && this.onChangeStateLiveData((LiveData<FetchStatus.Phase>) typeOfUi, typeOfUi2);
	}
	
	private boolean onChangeStateLiveData(LiveData<FetchStatus.Phase> liveData, int liveDataId) {
		if (liveDataId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}
}
