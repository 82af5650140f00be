/*
 * Declares a request callback and a response callback, both of which implementers must provide.
 */
package app.network2;

import api.ApiRequest;
import api.ApiResponse;

public interface ApiResponseCallback {
    void handleRequest(ApiRequest request, ItemListener object);

    void handleResponse(ApiResponse response, InterstitialAdHelper object);
}
