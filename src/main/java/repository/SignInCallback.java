/*
 * Handles a Retrofit sign-in answer: on success it stores the account through FavoritesManager and
 * posts it, otherwise it posts an error. postValue is used so the LiveData can be updated from
 * whichever thread delivers the callback.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import resource.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import settings.SubscriptionStatus;

/** Keeps the account that a sign-in answers and posts the outcome to the screen's LiveData. */
public class SignInCallback implements Callback<SubscriptionStatus> {
    public final FavoritesManager repository;
    public final MutableLiveData<Resource<SubscriptionStatus>> result;

    public SignInCallback(FavoritesManager repository, MutableLiveData<Resource<SubscriptionStatus>> result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void onResponse(Call<SubscriptionStatus> call, Response<SubscriptionStatus> response) {
        // A 2xx answer with no body counts as an error, and the message posted is the HTTP status
        // message, for example "Unauthorized" for a 401.
        if (response.isSuccessful() && response.body() != null) {
            // The account is saved before the result is posted, so observers reacting to success
            // find the token already stored.
            repository.saveAccount(response.body());
            result.postValue(Resource.success(response.body()));
        } else {
            result.postValue(Resource.error(response.message(), null));
        }
    }

    @Override
    public void onFailure(Call<SubscriptionStatus> call, Throwable t) {
        // Network failures such as a timeout post the exception's message, which may be null.
        result.postValue(Resource.error(t.getMessage(), null));
    }
}
