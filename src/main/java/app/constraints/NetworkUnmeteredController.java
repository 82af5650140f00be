/*
 * Matches work specs requiring an unmetered network and judges the NetworkState; unlike the other
 * network checks here, the test does not depend on API level.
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

public class NetworkUnmeteredController extends ConstraintController {
  public NetworkUnmeteredController(
    Context context, TaskExecutor taskExecutor) {
    super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
  }

  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    NetworkType type = workSpec.constraints.getRequiredNetworkType();
    // TEMPORARILY_UNMETERED counts only on API 30 and above; below that, such specs are not
    // tracked by this controller.
    return type == NetworkType.UNMETERED || (
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        && type == NetworkType.TEMPORARILY_UNMETERED);
  }

  @Override
  public boolean isConditionMet(Object value) {
    NetworkState state = (NetworkState) value;
    // Blocks when disconnected or metered: connected and metered gives false || true = true, so
    // the ids are reported as not met.
    return !state.isConnected() || state.isMetered();
  }
}
