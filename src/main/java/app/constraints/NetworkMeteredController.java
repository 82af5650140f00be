package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import androidx.work.Logger;
import workconstraints.NetworkState;
import trackers.NetworkStateTracker;
import trackers.Trackers;
import model.Layout2Fragment;
import executor.TaskExecutor;

public class NetworkMeteredController extends ConstraintController {

  public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

  public NetworkMeteredController(
    Context context, TaskExecutor taskExecutor) {
    super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public boolean hasConstraint(Layout2Fragment workSpec) {
    return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
  }

  /**
   * Metered state is used only from API 26 (O). Before that any connected network passes, and the
   * debug line is logged on every check.
   */
  @Override
  public boolean isConditionMet(Object value) {
    NetworkState networkState = (NetworkState) value;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
      return !networkState.isConnected;
    } else {
      return !(networkState.isConnected && networkState.isMetered);
    }
  }
}
