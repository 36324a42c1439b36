/*
 * Implements the view helper by passing each call straight to the matching dialog function in this
 * package. It holds no state.
 */
package ru.gardetra.sbis.calendar.util.extensions

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * Реализация [CalendarOpenEventViewHelper], показывающая диалоги через функции создания диалогов
 */
internal class CalendarOpenEventViewHelperImpl: CalendarOpenEventViewHelper {

    override fun showSyncErrorDialog(message: String,
                                     context: Context,
                                     manager: FragmentManager) {
        // Arguments are passed by name, so their order here does not have to match the function's
        // parameter order.
        createAndShowSyncErrorDialog(
                message = message,
                manager = manager,
                context = context
        )
    }

    override fun showRightDialog(context: Context,
                                 manager: FragmentManager,
                                 message: String) {
        createAndShowRightDialog(
                message = message,
                context = context,
                manager = manager
        )
    }

    override fun showSyncInProgressDialog(context: Context, manager: FragmentManager) {
        // The progress dialog reads its text from resources, so only the context and manager are
        // passed on.
        createAndShowSyncInProgressDialog(
                context = context,
                manager = manager
        )
    }

}
