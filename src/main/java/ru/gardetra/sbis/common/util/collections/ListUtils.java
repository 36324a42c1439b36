package ru.gardetra.sbis.common.util.collections;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Утилиты для работы со списками.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * Элементы списка, удовлетворяющие условию, в исходном порядке.
     */
    @NonNull
    public static <T> List<T> filter(@NonNull List<T> list, @NonNull Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (predicate.apply(item)) result.add(item);
        }
        return result;
    }

    /**
     * Извлечь из списка элементы, удовлетворяющие условию: они удаляются из [list] и возвращаются в исходном
     * порядке.
     */
    @NonNull
    public static <T> List<T> takeWithMutate(@NonNull List<T> list, @NonNull Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            if (predicate.apply(item)) {
                result.add(item);
                iterator.remove();
            }
        }
        return result;
    }

    /**
     * Самое плотное скопление: подсписок из [windowSize] подряд идущих элементов, в котором больше всего
     * элементов, удовлетворяющих условию. Для списка короче окна - весь список; при равенстве - первое окно.
     */
    @NonNull
    public static <T> List<T> searchDensestCluster(@NonNull List<T> list, int windowSize, @NonNull Predicate<? super T> predicate) {
        if (windowSize <= 0) return new ArrayList<>();
        if (list.size() <= windowSize) return new ArrayList<>(list);
        int count = 0;
        for (int i = 0; i < windowSize; i++) {
            if (predicate.apply(list.get(i))) count++;
        }
        int bestCount = count;
        int bestStart = 0;
        for (int start = 1; start + windowSize <= list.size(); start++) {
            if (predicate.apply(list.get(start - 1))) count--;
            if (predicate.apply(list.get(start + windowSize - 1))) count++;
            if (count > bestCount) {
                bestCount = count;
                bestStart = start;
            }
        }
        return new ArrayList<>(list.subList(bestStart, bestStart + windowSize));
    }

    /**
     * Изменяемый список из одного элемента.
     */
    @NonNull
    public static <T> ArrayList<T> singletonArrayList(T item) {
        ArrayList<T> result = new ArrayList<>(1);
        result.add(item);
        return result;
    }
}
