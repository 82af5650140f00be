/*
 * Immutable holder of one access-token string, as produced by TokenManager.getToken.
 */
package auth;

/** The access token of the signed-in account; null when no one is signed in. */
public class Token {
    public final String accessToken;

    public Token(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
