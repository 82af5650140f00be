/*
 * Matches work specs whose required network type is CONNECTED and judges the NetworkState from the
 * network state tracker, with a stricter test from API 26 on.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkConnectedController extends ConstraintController {

  public NetworkConnectedController(
    Context context, TaskExecutor taskExecutor) {
    super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
  }

  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
  }

  @Override
  public boolean isConditionMet(Object value) {
    // The tracker value is cast to NetworkState, so any other type throws ClassCastException.
    NetworkState state = (NetworkState) value;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // From API 26 the network must also be validated: connected but not validated returns true,
      // so the ids are reported as not met.
      return !(state.isConnected() && state.isValidated());
    } else {
      return !state.isConnected();
    }
  }
}
