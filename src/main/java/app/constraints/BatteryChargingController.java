/*
 * Matches work specs that require charging and judges the Boolean state of the charging tracker
 * for ConstraintController, which reports the matched ids to its listener.
 */
package app.constraints;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryChargingController extends ConstraintController {

  public BatteryChargingController(
    Context context, TaskExecutor taskExecutor) {
    super((BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).getBatteryChargingTracker());
  }

  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.requiresCharging();
  }

  @Override
  public boolean isConditionMet(Object value) {
    // A false charging state returns true, which means blocked; notifyListener checks for null
    // before calling this, then reports the matched ids as not met.
    return !(Boolean) value;
  }
}
