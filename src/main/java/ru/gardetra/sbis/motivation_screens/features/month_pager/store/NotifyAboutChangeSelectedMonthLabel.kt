/*
 * A label that holds a selected month. Handling it passes that date to the listener given by the
 * caller.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.store

import java.util.Date

class NotifyAboutChangeSelectedMonthLabel(private val selectedMonth: Date) {
    /**
     * Вызвать [changeSelectedMonthListener] с [selectedMonth].
     */
    fun handle(changeSelectedMonthListener: (Date) -> Unit) {
        changeSelectedMonthListener(selectedMonth)
    }
}
