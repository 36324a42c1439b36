package ru.gardetra.sbis.map.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Метод объединения двух [LiveData] в одну. Метод принимает две входные [LiveData] объекта и функцию для объединения
 * их значений в одну [LiveData]. В случае, если какая-либо из входных liveData изменит свои данные, то объединенная
 * [LiveData] ее также получить.
 *
 * @param liveDataA Первая [LiveData] для объединения
 * @param liveDataB Вторая [LiveData] для объединения
 * @param transformer Функция, принимающая два значени. Значения будут получены из входных [LiveData] и в результате этого
 * вызова функции должно получиться значение для результирующей [LiveData].
 */
internal fun <T1, T2, R> combineLatest(
    liveDataA: LiveData<T1>,
    liveDataB: LiveData<T2>,
    transformer: (T1, T2) -> R
): LiveData<R> {

    // The latest value from each source is kept in this closure, so every emission from either
    // source recomputes the result.
    return MediatorLiveData<R>().apply {
        var lastB: T2? = null
        var lastA: T1? = null

        // Until liveDataB emits, lastB is null. The cast to the erased type T2 does not throw, so
        // the transformer receives null for B.
        addSource(liveDataA) { lastA = it; value = transformer(it, lastB as T2) }

        addSource(liveDataB) { lastB = it; value = transformer(lastA as T1, it) }
    }
}

/**
 * Метод объединения трех [LiveData] в одну. Метод принимает три входные [LiveData] объекта и функцию для объединения
 * их значений в одну [LiveData]. В случае, если какая-либо из входных liveData изменит свои данные, то объединенная
 * [LiveData] ее также получить.
 *
 * @param liveDataA Первая [LiveData] для объединения
 * @param liveDataB Вторая [LiveData] для объединения
 * @param liveDataC Третья [LiveData] для объединения
 * @param transformer Функция, принимающая три значения. Значения будут получены из входных [LiveData] и в результате этого
 * вызова функции должно получиться значение для результирующей [LiveData].
 */
internal fun <T1, T2, T3, R> combineLatest(
    liveDataA: LiveData<T1>,
    liveDataB: LiveData<T2>,
    liveDataC: LiveData<T3>,
    transformer: (T1, T2, T3) -> R
): LiveData<R> {

    // Same rules as the two-source version. Any source that has not emitted yet is passed to the
    // transformer as null.
    return MediatorLiveData<R>().apply {
        var lastA: T1? = null
        var lastB: T2? = null
        var lastC: T3? = null

        addSource(liveDataA) { lastA = it; value = transformer(it, lastB as T2, lastC as T3) }

        addSource(liveDataB) { lastB = it; value = transformer(lastA as T1, it, lastC as T3) }

        addSource(liveDataC) { lastC = it; value = transformer(lastA as T1, lastB as T2, it) }
    }
}
