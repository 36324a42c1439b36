/*
 * Equality check for view type and date pairs that compares only the view type, so the same view
 * type with two different dates counts as equal.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.GregorianCalendar

import ru.gardetra.sbis.calendar.generated.ViewType

object ViewTypeEquality : (Pair<ViewType, GregorianCalendar>, Pair<ViewType, GregorianCalendar>) -> Boolean {
    override fun invoke(current: Pair<ViewType, GregorianCalendar>, new: Pair<ViewType, GregorianCalendar>): Boolean {
        return current.first == new.first
    }
}
