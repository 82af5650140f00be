package app.constraints;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.ConstraintController.OnConstraintUpdatedCallback;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Links one ConstraintTracker to the work specs that need its constraint. isConditionMet has
 * inverted sense: true means the constraint is currently not satisfied.
 */
public abstract class ConstraintController<T> implements androidx.work.impl.constraints.ConstraintListener<T> {
  public T state;
  public OnConstraintUpdatedCallback listener;
  /**
   * Ids of the tracked specs that need this constraint. Rebuilt on every setTrackedWorkSpecs call.
   */
  public final List<String> matchingWorkSpecIds = new ArrayList<>();
  public ConstraintTracker<T> tracker;

  public ConstraintController(ConstraintTracker<T> tracker) {
    this.tracker = tracker;
  }

  /**
   * @param workSpec to test for the appropriate constraint.
   * @return {@code true} if {@code workSpec} requires this controller's specific constraint(s).
   */
  public abstract boolean hasConstraint(WorkSpec workSpec);

  /**
   * @param value the current state of the constraint.
   * @return {@code true} while {@code value} keeps the constraint from being met.
   */
  public abstract boolean isConditionMet(T value);

  @Override
  public void onConstraintChanged(T currentState) {
    // Cached so that setTrackedWorkSpecs can notify again with the latest state.
    state = currentState;
    notifyListener(listener, currentState);
  }

  /**
   * Tells the controller to track a list of {@link WorkSpec}s.  Only {@link
   * WorkSpec}s whose constraints match this controller should trigger callbacks to the
   * {@link OnConstraintUpdatedCallback}.
   *
   * @param workSpecs the new list of tracked {@link WorkSpec}s
   */
  public void setTrackedWorkSpecs(Iterable<WorkSpec> workSpecs) {
    // Cleared first so that specs dropped from the new list stop being reported.
    matchingWorkSpecIds.clear();
    for (WorkSpec workSpec : workSpecs) {
      if (hasConstraint(workSpec)) {
        matchingWorkSpecIds.add(workSpec.id);
      }
    }
    // With no matching specs this controller stops listening to the tracker.
    if (matchingWorkSpecIds.isEmpty()) {
      tracker.removeListener(this);
    } else {
      // The tracker adds the first listener, reads the initial state, starts tracking and pushes the
      // state to a new listener as one step under its own lock.
      tracker.addListener(this);
    }
    // Runs whether or not the controller was just registered, so the listener hears the current
    // state after every list change. On a new registration it is notified twice.
    notifyListener(listener, state);
  }

  public final void notifyListener(OnConstraintUpdatedCallback listener, T state) {
    // There is nothing to report without matching specs or a listener.
    if (matchingWorkSpecIds.isEmpty() || listener == null) {
      return;
    }

    // The listener is always a WorkConstraintsTracker.
    WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) listener;
    // A null state counts as blocked, so every matching spec goes to onAllConstraintsNotMet.
    if (state != null && !isConditionMet(state)) {
      // Only specs whose other constraints all pass are passed on. The list may be empty.
      workConstraintsTracker.onConstraintMet(matchingWorkSpecIds);
    } else {
      workConstraintsTracker.onConstraintNotMet(matchingWorkSpecIds);
    }
  }

  public interface ConstraintListener {
  }
}
