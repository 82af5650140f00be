package repository;

import network.ApiInterface;

/** The app's access to the backend. */
public class CreditsRepository {
    public final ApiInterface api;

    public CreditsRepository(ApiInterface api) {
        this.api = api;
    }
}
