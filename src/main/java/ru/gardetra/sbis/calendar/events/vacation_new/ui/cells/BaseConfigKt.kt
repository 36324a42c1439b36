/*
 * Adds the receiver to the given list, returning what add reports.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells

internal fun <T> T.addTo(mutableList: MutableList<T>): Boolean = mutableList.add(this)
