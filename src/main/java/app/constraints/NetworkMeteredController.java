/*
 * Matches work specs requiring a METERED network and judges the NetworkState from the network
 * state tracker; below API 26 it can only check connectivity.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class NetworkMeteredController extends ConstraintController {

  public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

  public NetworkMeteredController(
    Context context, TaskExecutor taskExecutor) {
    super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
  }

  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
  }

  @Override
  public boolean isConditionMet(Object value) {
    NetworkState networkState = (NetworkState) value;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      // Logged every time the state is judged below API 26, since this branch runs on each
      // evaluation.
      Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
      // Below API 26 any connected network passes, metered or not.
      return !networkState.isConnected();
    } else {
      // Blocks unless the network is both connected and metered: connected and unmetered returns
      // true, so the ids are reported as not met.
      return !(networkState.isConnected() && networkState.isMetered());
    }
  }
}
