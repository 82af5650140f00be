/*
 * Time left is timeCode minus the saved position, e.g. 600 - 150 = 450.
 */
package app.ads3;

import com.lanbevel.data.model.media.Resume;

public final class ResumeProgressUtils {
    public static int remainingTime(Resume resume, int timeCode) {
        return timeCode - resume.getPosition();
    }
}
