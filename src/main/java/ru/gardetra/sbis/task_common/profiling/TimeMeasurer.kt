package ru.gardetra.sbis.task_common.profiling

import android.os.SystemClock

/**
 * Class that provides API for time tracking between different events using uptimeMillis as timestamp.
 */
object TimeMeasurer {
    /**
     * One timestamp per key; a later put overwrites the earlier one.
     */
    private var lastUptimes = mutableMapOf<Key, Long>()

    /**
     * Formatter that provides base format for timestamp logs.
     *
     * @param elapsedTime time in millis between events with same [Key].
     * @param key [TimeMeasurer.Key] object that represents the tag of time counter.
     * To prevent dependency on consumer, key has to be marker interface, which means that it shouldn't have any parameters or functions.
     * Consumer has to perform a cast operation to its own types.
     */
    var formatter: Formatter? = null

    abstract class Formatter {
        abstract fun format(elapsedTime: Long, key: Key): String
    }

    /**
     * Used as a map key, so equality matters: objects or enum constants keep one entry per key.
     */
    interface Key

    @Suppress("unused")
    fun clear() = lastUptimes.clear()

    /**
     * Returns string representation of elapsed time using [formatter].
     *
     * @param key [TimeMeasurer.Key].
     * @return string if the [formatter] has initialized, otherwise empty string.
     */
    @Suppress("unused")
    fun formatElapsedTime(key: Key): String {
        return formatter?.let {
            // Time is measured only when a formatter is set; otherwise nothing is read and "" is
            // returned.
            it.format(elapsedTime = measureElapsedTime(key), key)
        } ?: ""
    }

    /**
     * Returns elapsed time between last call of [put] function and now using [SystemClock.uptimeMillis].
     *
     * @param key [TimeMeasurer.Key].
     * @return elapsed time.
     */
    @Suppress("unused")
    fun measureElapsedTime(key: Key): Long = lastUptimes[key]?.let { lastUptime ->
        SystemClock.uptimeMillis() - lastUptime
    } ?: 0L

    /**
     * Saves [SystemClock.uptimeMillis] for the given [key].
     *
     * @param key [TimeMeasurer.Key].
     */
    @Suppress("unused")
    fun put(
        key: Key
    ) {
        // Example: put at uptime 1000, measure at 1350 gives 350 ms. Uptime stops during deep
        // sleep, so such pauses are not counted.
        lastUptimes[key] = SystemClock.uptimeMillis()
    }

    @Suppress("unused")
    fun remove(
        key: Key
    ) {
        // After removal, measureElapsedTime returns 0 for this key until put is called again.
        lastUptimes.remove(key)
    }
}
