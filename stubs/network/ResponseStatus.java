// Stand-in for an SDK's HTTP request status (not served): how a request ended.
package network;

public enum ResponseStatus {
    OK_HTTP_RESPONSE,
    ERROR_HTTP_RESPONSE,
    NETWORK_ERROR
}
