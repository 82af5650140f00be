/*
 * Holds download ids in a double-ended queue; ArrayDeque rejects null elements, so a null UUID
 * cannot be queued.
 */
package app.download.task;

import java.util.ArrayDeque;
import java.util.UUID;

public class PendingQueue {
    public ArrayDeque<UUID> pendingIds = new ArrayDeque<>();
}
