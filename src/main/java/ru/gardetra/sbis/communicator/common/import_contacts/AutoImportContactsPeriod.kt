/*
 * Holds a period as days, hours and minutes, builds one from milliseconds, and orders periods by
 * their total in milliseconds.
 */
package ru.gardetra.sbis.communicator.common.import_contacts

/**
 * Период автоматической загрузки / обновления контактов
 */
data class AutoImportContactsPeriod(
        val days: Int = 0,
        val hours: Int = 0,
        val minutes: Int = 0
) : Comparable<AutoImportContactsPeriod> {

    /**
     * Splits milliseconds into whole units and drops leftover seconds: 90_000_000 ms gives 1 day,
     * 25 % 24 = 1 hour and 0 minutes.
     */
    constructor(timestampToEnable: Long) : this(
            (timestampToEnable / 86_400_000).toInt(),
            ((timestampToEnable / 3_600_000) % 24).toInt(),
            ((timestampToEnable / 60_000) % 60).toInt()
    )

    fun toMs(): Long =
            (days * 86_400_000L) + (hours * 3_600_000L) + (minutes * 60_000L)

    override fun compareTo(other: AutoImportContactsPeriod): Int {
        // Returns only the sign of the Long difference instead of narrowing it to Int.
        val diff = this.toMs() - other.toMs()
        return when {
            diff > 0L -> 1
            diff < 0L -> -1
            else -> 0
        }
    }
}
