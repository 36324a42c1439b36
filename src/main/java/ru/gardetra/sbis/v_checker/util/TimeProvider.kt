package ru.gardetra.sbis.v_checker.util

/**
 * Provides current time for the version checker.
 */
internal class TimeProvider {

    /** @return current time in milliseconds. */
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
