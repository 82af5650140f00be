/*
 * Wraps the account-related backend calls and keeps the signed-in account through TokenManager and
 * AuthManager. The network methods return the ApiInterface observables without subscribing.
 * saveAccount and forgetAccount update the stored token and user together, and SignInCallback
 * calls saveAccount after a successful sign-in.
 */
package repository;

import auth.AuthManager;
import auth.TokenManager;
import io.reactivex.rxjava3.core.Observable;
import network.ApiInterface;
import settings.SubscriptionStatus;
import watchlist.WatchlistResponse;

/** The account's repository: the backend's account calls and where their answers are kept. */
public class FavoritesManager {
    public final ApiInterface api;
    public final TokenManager tokenManager;
    public final AuthManager authManager;

    public FavoritesManager(ApiInterface api, TokenManager tokenManager, AuthManager authManager) {
        this.api = api;
        this.tokenManager = tokenManager;
        this.authManager = authManager;
    }

    /** Ends the account's session on the backend (LoginViewModel posts the answer to logoutResult). */
    public Observable<SubscriptionStatus> getSession() {
        return api.logout();
    }

    /** Keeps a signed-in account and its token. */
    public void saveAccount(SubscriptionStatus account) {
        // The token is saved before the user, both taken from the same answer.
        tokenManager.saveToken(account.getAccessToken());
        authManager.saveUser(account);
    }

    /** Forgets the signed-in account and its token, once the backend has signed it out. */
    public void forgetAccount() {
        // Same order as saveAccount: the token is cleared by saving null, then the user is
        // deleted.
        tokenManager.saveToken(null);
        authManager.deleteUser();
    }

    public Observable<WatchlistResponse> removeFavorite(String id) {
        return api.removeFavorite(id);
    }

    /** Adds a movie to the account's favourites on the backend. */
    public Observable<WatchlistResponse> saveMovie(String id) {
        // Returns the backend observable unsubscribed; nothing is sent until the caller
        // subscribes.
        return api.addFavorite(id);
    }
}
