// Stand-in for an SDK internal interface (not served; its library is unknown): supplies an object.
package v4;

public interface a_2 {
    Object a();
}
