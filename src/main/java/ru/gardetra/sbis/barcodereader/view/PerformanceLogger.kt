package ru.gardetra.sbis.barcodereader.view

import kotlin.random.Random
import kotlin.random.nextUInt

import timber.log.Timber

/**
 * Логгер времени выполнения метода с поддержкой создания промежуточного таймстемпа
 */
class PerformanceLogger(className: String, methodName: String) {

    /**
     * A random id tells apart the interleaved entries of concurrent calls of the same method.
     */
    private val UNIQUE_ID = Random.nextUInt()
    private val LOG_IDENTIFIER = "[$UNIQUE_ID] $className.$methodName"
    private val PERFORMANCE_TAG = "PERFORMANCE_TAG"
    /**
     * This converts nanoseconds to milliseconds by integer division, which truncates: 1_999_999 ns
     * is logged as 1 ms.
     */
    private val DIVIDER_VALUE = 1_000_000

    private var startTime = 0L

    /**
     * Timing starts when the logger is created. Each later timestamp measures from here, or from
     * the last resetStartTime.
     */
    init {
        startTime = System.nanoTime()
        Timber.tag(PERFORMANCE_TAG).i("$LOG_IDENTIFIER begin")
    }

    /**
     * Метод для логгирования конца выполнения
     */
    fun endTimestamp() {
        val endTime = System.nanoTime()
        val difference = (endTime - startTime) / DIVIDER_VALUE

        Timber.tag(PERFORMANCE_TAG).i("$LOG_IDENTIFIER end. Takes {$difference} ms")
    }

    /**
     * Метод для логгирования промежуточных этапов выполнения
     * @param message описание выполяемого шага
     */
    fun intermediateTimestamp(message: String) {
        val endTime = System.nanoTime()
        val difference = (endTime - startTime) / DIVIDER_VALUE

        Timber.tag(PERFORMANCE_TAG).i("$LOG_IDENTIFIER intermediate {$message}. Left {$difference} ms from begin")
    }

    /**
     * Метод для перезапуска таймера выполнения
     */
    fun resetStartTime() {
        startTime = System.nanoTime()
    }
}
