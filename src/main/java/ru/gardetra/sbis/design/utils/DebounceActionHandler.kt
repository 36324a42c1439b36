package ru.gardetra.sbis.design.utils

import android.os.SystemClock

/**
 * Обработчик действий, пропускающий повторные действия в течение [debounceTime] мс после
 * выполненного: защищает, например, от двойного нажатия.
 */
class DebounceActionHandler(private val debounceTime: Long = DEFAULT_DEBOUNCE_TIME) {

    private var lastActionTime = 0L

    /**
     * Зарегистрировать действие. Возвращает true, если оно разрешено (с предыдущего разрешённого
     * прошло не меньше [debounceTime] мс).
     */
    @Synchronized
    fun enqueue(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastActionTime != 0L && now - lastActionTime < debounceTime) return false
        lastActionTime = now
        return true
    }

    /**
     * Выполнить [action], если оно разрешено ([enqueue]).
     */
    fun handle(action: () -> Unit) {
        if (enqueue()) action()
    }

    companion object {
        private const val DEFAULT_DEBOUNCE_TIME = 500L

        /** Общий обработчик для нажатий в приложении. */
        val INSTANCE = DebounceActionHandler()
    }
}
