package app.constraints;

import android.content.Context;

import trackers.BatteryNotLowTracker;
import trackers.Trackers;
import model.Layout2Fragment;
import executor.TaskExecutor;

/**
 * Ties the battery-not-low tracker to specs that set requiresBatteryNotLow.
 */
public class BatteryNotLowController extends ConstraintController {
  public BatteryNotLowController(
    Context context, TaskExecutor taskExecutor) {
    super((BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).batteryNotLowTracker);
  }

  @Override
  public boolean hasConstraint(Layout2Fragment workSpec) {
    return workSpec.constraints.requiresBatteryNotLow;
  }

  /**
   * Returns true, meaning the constraint is blocked, whenever the tracked value is false.
   */
  @Override
  public boolean isConditionMet(Object value) {
    return !(Boolean) value;
  }
}
