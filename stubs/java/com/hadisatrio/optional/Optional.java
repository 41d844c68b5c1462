// Stand-in for com.hadisatrio:Optional (not served by Maven Central): a value that may be absent.
// of() is called with values that may be null (e.g. the result of a Kotlin find), so it accepts
// null like ofNullable().
package com.hadisatrio.optional;

import java.io.Serializable;
import java.util.NoSuchElementException;

public final class Optional<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Optional<?> ABSENT = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        return ofNullable(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? (Optional<T>) ABSENT : new Optional<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T orNull() {
        return value;
    }

    public void ifPresent(java.util.function.Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
