package managers;

/** The signed-in user as the app knows it: its premium state gates playback and downloads. */
public class AuthManager {
    private final UserInfo userInfo = new UserInfo();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        public Integer premium = 0;

        public Integer getPremium() {
            return premium;
        }
    }
}
