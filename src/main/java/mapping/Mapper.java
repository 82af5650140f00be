package mapping;

import io.reactivex.rxjava3.functions.Function;

/** An RxJava mapping function, under the name the merged callback holders implement. */
public interface Mapper extends Function<Object, Object> {
}
