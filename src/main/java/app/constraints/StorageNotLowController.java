package app.constraints;

import android.content.Context;

import trackers.StorageNotLowTracker;
import trackers.Trackers;
import model.Layout2Fragment;
import executor.TaskExecutor;

/**
 * Ties the storage-not-low tracker to specs that set requiresStorageNotLow.
 */
public class StorageNotLowController extends ConstraintController {
  public StorageNotLowController(
    Context context, TaskExecutor taskExecutor) {
    super((StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).storageNotLowTracker);
  }

  @Override
  public boolean hasConstraint(Layout2Fragment workSpec) {
    return workSpec.constraints.requiresStorageNotLow;
  }

  /**
   * Returns true, meaning the constraint is blocked, whenever the tracked value is false.
   */
  @Override
  public boolean isConditionMet(Object value) {
    return !(Boolean) value;
  }
}
