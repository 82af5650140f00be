// Stand-in for the Cardinal Commerce SDK's init response (not served): the server's answer to init.
package response;

import payload.InitPayload;

public class InitResponse {
    public int errorNumber;
    public String message;
    public String consumerSessionId;
    public InitPayload payload;
}
