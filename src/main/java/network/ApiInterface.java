package network;

import com.lanbevel.data.model.plans.Plan;
import com.lanbevel.data.model.settings.Settings;
import com.lanbevel.data.model.suggestions.Suggest;

import details.MovieDetailResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import settings.SubscriptionStatus;

/** The backend's HTTP API. */
public interface ApiInterface {
    @GET("settings")
    Observable<Settings> getSettings();

    @GET("media/{row}")
    Observable<MovieDetailResponse> getMediaRow(@Path("row") String row);

    @FormUrlEncoded
    @POST("suggest")
    Observable<Suggest> getSuggestions(@Field("session") String session, @Field("title") String title, @Field("message") String message);

    /** The signed-in account (the request carries its token). */
    @GET("user")
    Observable<SubscriptionStatus> getProfile();

    @FormUrlEncoded
    @POST("login")
    Call<SubscriptionStatus> login(@Field("email") String email, @Field("password") String password, @Field("device_id") String deviceId, @Field("device_name") String deviceName, @Field("token") String token);

    @FormUrlEncoded
    @POST("register")
    Call<SubscriptionStatus> register(@Field("name") String name, @Field("email") String email, @Field("password") String password, @Field("device_id") String deviceId, @Field("token") String token);

    @GET("plans")
    Observable<List<Plan>> getPlans();

    /** Records a paid subscription for the signed-in account and answers the account. */
    @FormUrlEncoded
    @POST("subscribe")
    Call<SubscriptionStatus> subscribe(@Field("plan_id") String planId, @Field("transaction_id") String transactionId, @Field("pack_name") String packName, @Field("pack_duration") String packDuration, @Field("payment_method") String paymentMethod);

    /** Ends the signed-in account's subscription and answers the account. */
    @POST("cancel")
    Observable<SubscriptionStatus> cancelSubscription();

    /** Changes the signed-in account's name and email and answers the account. */
    @FormUrlEncoded
    @POST("update")
    Call<SubscriptionStatus> updateProfile(@Field("name") String name, @Field("email") String email);
}
