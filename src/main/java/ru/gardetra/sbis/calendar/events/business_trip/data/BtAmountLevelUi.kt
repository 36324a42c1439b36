/*
 * Four amount levels whose ordinal and comparison follow declaration order, MIN lowest.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data

enum class BtAmountLevelUi {
    MIN,
    MIDDLE,
    HIGH,
    MAX,
}
