/*
 * Defines a one-argument boolean test and builds new tests from existing ones: and, or and negate
 * wrap this instance in lambdas that run the tests only when the result is asked for, while
 * isEqual and not are static factories.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint("UnknownNullness")
public interface Predicate<T> {
    boolean test(T t);

    @SuppressLint("MissingNullability")
    default Predicate<T> and(@SuppressLint("MissingNullability") Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Short-circuits, so other is never tested when this test returns false.
        return t -> Predicate.this.test(t) && other.test(t);
    }

    @SuppressLint("MissingNullability")
    static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object obj) {
        // A null obj matches only null inputs; otherwise obj.equals decides for each input.
        return obj == null ? t -> Objects.isNull(t) : t -> obj.equals(t);
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> negate() {
        return t -> !test(t);
    }

    @SuppressLint("MissingNullability")
    static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> target) {
        Objects.requireNonNull(target);
        // The cast is unchecked and holds because a test on a supertype of T accepts any T.
        return (Predicate<T>) target.negate();
    }

    @SuppressLint("MissingNullability")
    default Predicate<T> or(@SuppressLint("MissingNullability") Predicate<? super T> other) {
        Objects.requireNonNull(other);
        return t -> Predicate.this.test(t) || other.test(t);
    }

}
