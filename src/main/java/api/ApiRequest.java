package api;

/**
 * A request that an ApiResponseCallback is told about.
 * Only ApiResponseCallback names it; no file of the first commit gives it members.
 */
public interface ApiRequest {
}
