/*
 * Declares the view and presenter contracts of the notification options pane. They extend the
 * generic option-sheet contract, and the view gains one extra ability: running an intent action
 * picked from the options.
 */
package ru.gardetra.sbis.notification.ui.bottomsheet

import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentContract
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction
import ru.gardetra.sbis.notification.data.model.notification.NotificationBottomSheetOption

interface NotificationOptionsPaneContract {

    interface View : AbstractOptionSheetContentContract.View {
        /**
         * Выполнить данный [NotificationIntentAction] на [View]
         */
        fun performIntentAction(intentAction: NotificationIntentAction)
    }

    interface Presenter : AbstractOptionSheetContentContract.Presenter<View, NotificationBottomSheetOption>
}
