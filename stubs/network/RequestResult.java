// Stand-in for an SDK's HTTP request result (not served): the status a request ended with.
package network;

public class RequestResult {
    public ResponseStatus status;
}
