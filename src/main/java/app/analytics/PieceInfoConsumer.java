package app.analytics;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * A filter of the download list's InfoAndPieces. Implementers share test(Object) with other
 * predicates, so the parent is taken raw and they cast the argument themselves.
 */
public interface PieceInfoConsumer extends Predicate {
}
