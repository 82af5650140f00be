// Stand-in for the file-download library's download settings (not served): what a finished download was started with.
package tasks;

public class DownloadExtra {
}
