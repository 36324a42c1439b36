/*
 * Declares a one-method contract for something that can be told to close.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single

interface CloseFragment {
    fun close()
}
