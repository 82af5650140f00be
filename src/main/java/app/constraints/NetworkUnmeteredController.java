package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import workconstraints.NetworkState;
import trackers.NetworkStateTracker;
import trackers.Trackers;
import model.Layout2Fragment;
import executor.TaskExecutor;

public class NetworkUnmeteredController extends ConstraintController {
  public NetworkUnmeteredController(
    Context context, TaskExecutor taskExecutor) {
    super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public boolean hasConstraint(Layout2Fragment workSpec) {
    NetworkType type = workSpec.constraints.requiredNetworkType;
    return type == NetworkType.UNMETERED || (
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        && type == NetworkType.TEMPORARILY_UNMETERED);
  }

  /**
   * Blocked when the network is disconnected or metered.
   */
  @Override
  public boolean isConditionMet(Object value) {
    NetworkState state = (NetworkState) value;
    return !state.isConnected || state.isMetered;
  }
}
