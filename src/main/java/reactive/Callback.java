package reactive;

/** A callback of a reactive stream's owner. */
public interface Callback {
}
