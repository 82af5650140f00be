package managers;

/** The signed-in user's access token for the backend; null while nobody is signed in. */
public class TokenManager {
    private final Token token = new Token();

    public Token getToken() {
        return token;
    }

    public static class Token {
        public String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }
}
