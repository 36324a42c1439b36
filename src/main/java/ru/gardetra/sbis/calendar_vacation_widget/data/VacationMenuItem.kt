/*
 * Lists the actions a user can take on a vacation. Each action has a menu label, and an extension
 * maps it to the calendar parameters that open the matching vacation dialog.
 */
package ru.gardetra.sbis.calendar_vacation_widget.data

import androidx.annotation.StringRes

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_vacation_widget.R

/** Перечисление доступных действий с отпуском */
internal enum class VacationMenuItem(@StringRes val nameIdRes: Int) {
    CREATE(R.string.vacation_menu_name_create),
    DELETE(R.string.vacation_menu_name_cancel),
    TRANSFER(R.string.vacation_menu_name_transfer);

    companion object {
        /**
         * Параметры для открытия соответствующего диалога отпуска в календаре
         */
        fun VacationMenuItem.getCalendarOpenEventParams(): CalendarOpenEventParams = when(this) {
            // The when covers all three constants, so a new constant needs a branch here. DELETE
            // uses the cancel label but opens the delete dialog.
            CREATE -> CalendarOpenEventParams.TakeVacation
            TRANSFER -> CalendarOpenEventParams.ChangeVacation
            DELETE -> CalendarOpenEventParams.DeleteVacation
        }
    }

}
