package app.network2;

/**
 * The party that issued the request handed to ApiResponseCallback.handleRequest.
 * Only ApiResponseCallback names it; no file of the first commit gives it members.
 */
public interface ItemListener {
}
