/*
 * Two row kinds; the adapter styles PERIOD rows small and muted, DAYS rows larger.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

internal enum class ItemType {
    PERIOD,
    DAYS
}
