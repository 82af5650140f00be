package app.network2;

/**
 * The party that receives the response handed to ApiResponseCallback.handleResponse.
 * Only ApiResponseCallback names it; no file of the first commit gives it members.
 */
public interface InterstitialAdHelper {
}
