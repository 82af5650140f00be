package requests;

/** The owner of a network request whose error answer MultiCallback (id 25) takes and ignores. */
public final class RequestCallbacks {
}
