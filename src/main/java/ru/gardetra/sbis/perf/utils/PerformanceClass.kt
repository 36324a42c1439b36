package ru.gardetra.sbis.perf.utils

/**
 * Information about performance class
 */
enum class PerformanceClass {
    /**
     * Class that is not yet initialized
     */
    UNDEFINED,
    /**
     * isCurrentAtLeast compares by declaration order, so keep the classes ascending.
     */
    LOW,
    AVERAGE,
    HIGH
}
