/*
 * Matches work specs that require the battery not to be low and judges the Boolean state of the
 * battery-not-low tracker for ConstraintController.
 */
package app.constraints;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class BatteryNotLowController extends ConstraintController {
  public BatteryNotLowController(
    Context context, TaskExecutor taskExecutor) {
    super((BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker());
  }

  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.requiresBatteryNotLow();
  }

  @Override
  public boolean isConditionMet(Object value) {
    // A false state returns true, which notifyListener turns into onConstraintNotMet for the
    // matched ids; a true state returns false and reports them as met.
    return !(Boolean) value;
  }
}
