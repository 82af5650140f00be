package api;

/**
 * A response that an ApiResponseCallback is told about.
 * Only ApiResponseCallback names it; no file of the first commit gives it members.
 */
public interface ApiResponse {
}
