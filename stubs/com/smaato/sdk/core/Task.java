// Stand-in for the Smaato SDK's Task (not served): a task with a listener type.
package com.smaato.sdk.core;

public interface Task {
    void start();

    void cancel();

    interface Listener<T, E> {
        void onSuccess(Task task, T result);

        void onFailure(Task task, E error);
    }
}
