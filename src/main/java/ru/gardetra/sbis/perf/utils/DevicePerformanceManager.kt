package ru.gardetra.sbis.perf.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Keeps information about our performance class
 * @see PerformanceClass
 */
object DevicePerformanceManager {
    private const val TAG = "PerformanceManager"

    /**
     * UNDEFINED is the lowest constant, so isCurrentAtLeast is false for any other class until
     * update runs.
     */
    private val _performanceClass: MutableStateFlow<PerformanceClass> = MutableStateFlow(PerformanceClass.UNDEFINED)

    /**
     * Returns current class of the device performance
     */
    val performanceClass: StateFlow<PerformanceClass> = _performanceClass.asStateFlow()

    /**
     * Checks's if current performance class is equal or greater than passed one
     */
    fun isCurrentAtLeast(value: PerformanceClass): Boolean = _performanceClass.value >= value

    interface Host

    /**
     * As an extension on Host, only code with a Host receiver can set the class.
     */
    fun Host.update(value: PerformanceClass) {
        _performanceClass.value = value
        Timber.tag(TAG).i("")
    }
}
