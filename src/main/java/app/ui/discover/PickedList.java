package app.ui.discover;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** The view-model list that a sort spinner shows: observing the picked one stops observing the one before. */
final class PickedList {
    private LiveData list;
    private Observer observer;

    @SuppressWarnings("unchecked")
    void observe(LifecycleOwner owner, LiveData list, Observer observer) {
        if (this.list != null) {
            this.list.removeObserver(this.observer);
        }
        this.list = list;
        this.observer = observer;
        list.observe(owner, observer);
    }
}
