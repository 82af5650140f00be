// Stand-in for Google Play services' Task: the result handle of an asynchronous call (the app reads nothing from it).
package com.google.android.gms.tasks;

/**
 * Unlike Play services' abstract Task, this one never completes and never calls listeners.
 */
public class Task<TResult> {
    public Task() {
    }
}
