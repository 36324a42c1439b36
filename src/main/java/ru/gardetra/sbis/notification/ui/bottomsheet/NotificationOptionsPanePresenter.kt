/*
 * Drives the notification options pane. Options come from the interactor. A click either hands the
 * option's intent action to the view or asks the interactor to switch the option, and then the
 * dialog closes.
 */
package ru.gardetra.sbis.notification.ui.bottomsheet

import ru.gardetra.sbis.modalwindows.optionscontent.BaseOptionsContentPresenter
import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractor
import ru.gardetra.sbis.notification.data.model.notification.NotificationBottomSheetOption

/**
 * Данный класс предназначен для управлением диалога информации по уведомлению.
 * Формирует список [NotificationBottomSheetOption] для отображения опций выбора.
 */
internal class NotificationOptionsPanePresenter(
    private val optionsSheetInteractor: NotificationOptionsSheetInteractor
) : BaseOptionsContentPresenter<NotificationOptionsPaneContract.View, NotificationBottomSheetOption>(),
    NotificationOptionsPaneContract.Presenter {

    override fun createOptions(isAnyOptionIconVisible: Boolean): MutableList<NotificationBottomSheetOption> {
        return optionsSheetInteractor.loadOptionsList()
    }

    override fun onOptionClick(option: NotificationBottomSheetOption) {
        val action = option.intentAction
        // An option with no intent action, or a click that arrives with no view attached, falls
        // back to switching through the interactor.
        if (action != null && mView != null) {
            mView!!.performIntentAction(action)
        } else {
            optionsSheetInteractor.switchOption(option)
        }

        // This runs after either branch, so every click closes the dialog whenever a view is
        // attached.
        mView?.closeDialog()
    }
}
