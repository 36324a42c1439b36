/*
 * Callback with one method that takes a Long chain id, so a lambda can implement it.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

fun interface CreateCompensation {
    fun createCompensation(chainId: Long)
}
