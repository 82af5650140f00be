/*
 * Handles success and error exactly as SignInCallback does; it adds only a distinct type for the
 * registration request.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import resource.Resource;
import settings.SubscriptionStatus;

/** Keeps the account that a registration creates, as a sign-in does, and posts the outcome. */
public class SignUpCallback extends SignInCallback {
    public SignUpCallback(FavoritesManager repository, MutableLiveData<Resource<SubscriptionStatus>> result) {
        super(repository, result);
    }
}
