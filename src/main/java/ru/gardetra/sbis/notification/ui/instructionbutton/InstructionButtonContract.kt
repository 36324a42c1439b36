package ru.gardetra.sbis.notification.ui.instructionbutton

import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.notification.data.model.action.NotificationDialogAction
import ru.gardetra.sbis.notification.data.viewmodel.InstructionButtonCardVM

/**
 * Контракт разделения обязанностей между Fragment и Presenter для кнопки инструкции.
 */
interface InstructionButtonContract {

    /**
     * Интерфейс фрагмента.
     */
    interface View : BaseCardView<InstructionButtonCardVM, SimpleInformationView.Content> {

        /**
         * Выполнить действие [action].
         */
        fun performAction(action: NotificationDialogAction)

    }

    /**
     * Интерфейс презентера.
     */
    interface Presenter : BasePresenter<View> {

        /**
         * Обработать нажатие на кнопку.
         */
        fun onButtonClick()

    }

    /**
     * Константы контракта.
     */
    companion object {
        /**
         * Тэг вьюхи кнопки.
         */
        const val INSTRUCTION_ACTION_BTN_TAG = "InstructionActionButtonTag"
    }

}
