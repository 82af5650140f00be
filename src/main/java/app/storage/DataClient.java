package app.storage;

/**
 * The app's file storage access, shared through AppUtils.getSharedClient.
 */
public interface DataClient
{
}
