package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import workconstraints.NetworkState;
import trackers.NetworkStateTracker;
import trackers.Trackers;
import model.Layout2Fragment;
import executor.TaskExecutor;

public class NetworkConnectedController extends ConstraintController {

  public NetworkConnectedController(
    Context context, TaskExecutor taskExecutor) {
    super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public boolean hasConstraint(Layout2Fragment workSpec) {
    return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
  }

  /**
   * From API 26 (O) the network must be validated as well as connected. Earlier releases check the
   * connection only.
   */
  @Override
  public boolean isConditionMet(Object value) {
    NetworkState state = (NetworkState) value;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return !(state.isConnected && state.isValidated);
    } else {
      return !state.isConnected;
    }
  }
}
