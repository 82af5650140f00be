package app.constraints;

import java.util.ArrayList;
import java.util.List;

import androidx.work.Logger;
import workconstraints.ConstraintsCallback;
import workconstraints.WorkConstraintsCallback;
import workconstraints.WorkConstraintsTracker;
import trackers.ConstraintTracker;
import model.Layout2Fragment;

/**
 * Links one ConstraintTracker to the work specs that need its constraint. isConditionMet has
 * inverted sense: true means the constraint is currently not satisfied.
 */
public abstract class ConstraintController<T> implements ConstraintsCallback<T> {
  public T state;
  public ConstraintListener listener;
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
  public abstract boolean hasConstraint(Layout2Fragment workSpec);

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
   * Tells the controller to track a list of {@link Layout2Fragment}s.  Only {@link
   * Layout2Fragment}s whose constraints match this controller should trigger callbacks to the
   * {@link ConstraintListener}.
   *
   * @param workSpecs the new list of tracked {@link Layout2Fragment}s
   */
  public void setTrackedWorkSpecs(Iterable<Layout2Fragment> workSpecs) {
    // Cleared first so that specs dropped from the new list stop being reported.
    matchingWorkSpecIds.clear();
    for (Layout2Fragment workSpec : workSpecs) {
      if (hasConstraint(workSpec)) {
        matchingWorkSpecIds.add(workSpec.id);
      }
    }
    // With no matching specs this controller stops listening to the tracker.
    if (matchingWorkSpecIds.isEmpty()) {
      tracker.removeListener(this);
    } else {
      ConstraintTracker<T> constraintTracker = tracker;
      // The tracker's own lock keeps adding the first listener, reading the initial state and
      // starting tracking as one step.
      synchronized (constraintTracker.lock) {
        // The state is pushed here only when add reports a new entry.
        if (constraintTracker.listeners.add(this)) {
          // The first listener starts the tracking.
          if (constraintTracker.listeners.size() == 1) {
            constraintTracker.currentState = constraintTracker.getInitialState();
            Logger.get()
                .debug(ConstraintTracker.TAG,
                String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(),
                    constraintTracker.currentState));
            constraintTracker.startTracking();
          }
          onConstraintChanged(constraintTracker.currentState);
        }
      }
    }
    // Runs whether or not the controller was just registered, so the listener hears the current
    // state after every list change. On a new registration it is notified twice.
    notifyListener(listener, state);
  }

  public final void notifyListener(ConstraintListener listener, T state) {
    // There is nothing to report without matching specs or a listener.
    if (matchingWorkSpecIds.isEmpty() || listener == null) {
      return;
    }

    // The listener is always a WorkConstraintsTracker.
    WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) listener;
    // A null state counts as blocked, so every matching spec goes to onAllConstraintsNotMet.
    if (state != null && !isConditionMet(state)) {
      synchronized (workConstraintsTracker.lock) {
        // Only specs whose other constraints all pass are passed on. The list may be empty.
        ArrayList<String> unconstrainedIds = new ArrayList<>();
        for (String workSpecId : matchingWorkSpecIds) {
          if (workConstraintsTracker.areAllConstraintsMet(workSpecId)) {
            Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", workSpecId));
            unconstrainedIds.add(workSpecId);
          }
        }
        WorkConstraintsCallback callback = workConstraintsTracker.callback;
        if (callback != null) {
          callback.onAllConstraintsMet(unconstrainedIds);
        }
      }
    } else {
      synchronized (workConstraintsTracker.lock) {
        WorkConstraintsCallback callback = workConstraintsTracker.callback;
        if (callback != null) {
          callback.onAllConstraintsNotMet(matchingWorkSpecIds);
        }
      }
    }
  }

  public interface ConstraintListener {
  }
}
