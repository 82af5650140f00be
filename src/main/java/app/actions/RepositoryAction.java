/*
 * An Rx Action whose kind selects a repository job; the only job here clears all stored resume
 * positions.
 */
package app.actions;

import io.reactivex.rxjava3.functions.Action;
import repository.CreditsRepository;

/** A repository job run off the main thread; kind 2 clears the stored resume positions. */
public final class RepositoryAction implements Action {
    public final CreditsRepository repository;
    public final int kind;

    public RepositoryAction(CreditsRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 2 makes run do nothing.
        if (kind == 2) {
            repository.resumeDao.deleteAll();
        }
    }
}
