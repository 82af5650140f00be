// Stand-in for a Smaato SDK internal class (not served): the object its dependency container provides by default.
package instances;

public class DefaultInstance {
}
