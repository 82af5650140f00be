/*
 * Wraps a request outcome for LiveData observers; the two factories fix the status, so success
 * never carries a message.
 */
package resource;

/** The outcome of a request: its status and, on success, its data, else the error message. */
public class Resource<T> {
    public enum Status { SUCCESS, ERROR }

    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * Data can travel with an error; the callbacks shown pass null, so observers of ERROR read
     * message.
     */
    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(Status.ERROR, data, message);
    }
}
