/*
 * Matches work specs that require storage not to be low and judges the Boolean state of the
 * storage tracker for ConstraintController.
 */
package app.constraints;

import android.content.Context;

import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class StorageNotLowController extends ConstraintController {
  public StorageNotLowController(
    Context context, TaskExecutor taskExecutor) {
    super((StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).getStorageNotLowTracker());
  }

  @Override
  public boolean hasConstraint(WorkSpec workSpec) {
    return workSpec.constraints.requiresStorageNotLow();
  }

  @Override
  public boolean isConditionMet(Object value) {
    // A false state returns true, so notifyListener reports the matched ids as not met.
    return !(Boolean) value;
  }
}
