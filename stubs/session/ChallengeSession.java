// Stand-in for the Cardinal Commerce SDK's challenge session (not served): there is no running session.
package session;

public class ChallengeSession {
    public static ChallengeSession getInstance() {
        return null;
    }
}
