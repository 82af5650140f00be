package search;

import io.reactivex.rxjava3.functions.Predicate;

/** The steps of the Search screen's query pipeline. */
public final class QueryFunctions {
    /** Only a non-empty query goes on to the backend. */
    public static final Predicate<String> QUERY_STEP = query -> !query.isEmpty();
}
