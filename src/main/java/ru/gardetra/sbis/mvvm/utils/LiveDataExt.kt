package ru.gardetra.sbis.mvvm.utils

import androidx.lifecycle.LiveData

/**
 * Текущее значение [LiveData]; бросает исключение, если значение ещё не установлено.
 */
val <T> LiveData<T>.get: T
    get() = requireNotNull(value) { "LiveData has no value" }
