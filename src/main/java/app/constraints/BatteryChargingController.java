package app.constraints;

import android.content.Context;

import trackers.BatteryChargingTracker;
import trackers.Trackers;
import model.Layout2Fragment;
import executor.TaskExecutor;

public class BatteryChargingController extends ConstraintController {

  public BatteryChargingController(
    Context context, TaskExecutor taskExecutor) {
    super((BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).batteryChargingTracker);
  }

  @Override
  public boolean hasConstraint(Layout2Fragment workSpec) {
    return workSpec.constraints.requiresCharging;
  }

  /**
   * Returns true, meaning the constraint is blocked, whenever the tracked value is false.
   */
  @Override
  public boolean isConditionMet(Object value) {
    return !(Boolean) value;
  }
}
