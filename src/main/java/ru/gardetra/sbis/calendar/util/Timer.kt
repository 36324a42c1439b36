package ru.gardetra.sbis.calendar.util

import android.os.Bundle

/**
 *  Интерфейс таймера.
 */
interface Timer {
    /**
     * Пауза задачи.
     */
    fun pauseTimer()

    /**
     * Восстановить состояние таймера.
     * @param bundle - переданное состояние данных.
     */
    fun restoreTimer(bundle: Bundle)

    /**
     * Возобновить задачу.
     */
    fun resumeTimer()

    /**
     * Сохранить состояние таймера.
     * @param bundle - текущее состояние данных.
     */
    fun saveTimer(bundle: Bundle): Bundle

    /**
     * Запуск задачи.
     */
    fun startTimer()

    /**
     * Остановить задачу.
     */
    fun stopTimer()

}
