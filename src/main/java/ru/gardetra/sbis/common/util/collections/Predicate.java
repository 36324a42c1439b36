package ru.gardetra.sbis.common.util.collections;

/**
 * Условие для элемента.
 *
 * @param <T> тип элемента
 */
public interface Predicate<T> {

    /**
     * @return true, если элемент удовлетворяет условию
     */
    boolean apply(T item);
}
