package ru.gardetra.sbis.reporting.ui.requirementcard

import ru.gardetra.sbis.business_tools_decl.reporting.ui.PassageCommentProvider
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_dialogs.fragment.AlertDialogFragment
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.reporting.data.viewmodel.RequirementCardViewModel
import ru.gardetra.sbis.reporting.ui.BaseReportingCardView
import ru.gardetra.sbis.reporting.ui.rejectionreasondialog.RequirementRefuseMessageInterface

/**
 * Контракт карточки Требования.
 *
 */
internal interface RequirementCardContract {
    /**
     * View.
     */
    interface View: BaseReportingCardView<RequirementCardViewModel>, RequirementRefuseMessageInterface, PassageCommentProvider, ContentActionHandler, AlertDialogFragment.YesNoListener {
        /**
         * Отобразить панель переназначения требования.
         */
        fun showReassignPanel(currentDirectorId: Long)

        /**
         * Показать диалог выбора сообщения при возврате требования
         */
        fun showRejectionReasonDialog()

        /**
         * Показать диалог ожидания подтверждения в ЭДО
         */
        fun showProgressDialog(actionInProgress: Boolean)

        /**
         * Действие успешно совершено - закрыть карточку
         */
        fun closeCardAfterActionPerforming(closeCard: Boolean)

        /**
         * Показать сообщение об ошибке выполнения действия
         */
        fun showActionPerformingError()

        /**
         * Вызов события показа нижней панели
         */
        fun onShowControls()

        /**
         * Вызов события скрытия нижней панели
         */
        fun onHideControls()

        /***
         * Выполнить действие
         * @param actionName Название действия
         * @param customMsg Сообщение
         */
        fun performActionWithComment(actionName: String, customMsg: String)

        // По умолчанию ответы диалога игнорируются
        override fun onYes(requestCode: Int) {}

        /**
         * Like onYes, this is an empty default, so a No answer changes nothing unless an
         * implementation overrides it. The requestCode is not checked, so every dialog reporting
         * to this view is treated alike.
         */
        override fun onNo(requestCode: Int) {}

        /**
         * A list selection is also dropped by default. An implementation that shows an item list
         * through AlertDialogFragment must override this, or the chosen `which` is lost.
         */
        override fun onItem(requestCode: Int, which: Int) {}

    }

    /**
     * Presenter.
     */
    interface Presenter : LoadContentPresenter<View> {
        /**
         * Обработать нажатие на кнопку действия с требованием (Резолюция / Исполнено / Принято).
         */
        fun processButtonAction()

        /**
         * Обработать выбор причины возврата требования.
         * @param refuseMessage Причина возврата требования.
         */
        fun onRefuseMessageSelected(refuseMessage: String)

        /***
         * Обработать получение сообщения для резолюции
         */
        fun onCommentRequested(comment: String)

        /**
         * Управлять состоянием диалога ожидания.
         */
        fun checkProgressDialogState()

        /**
         * Обработать уход в фон диалога ожидания отправки требования в ЭДО
         */
        fun onProgressWaitingFinished()

        /**
         * Действие успешно совершено.
         */
        fun onReassignSuccess(message: String?)

        /**
         * Действие не выполнено по причине отсутствия прав на него.
         */
        fun onNoRightsError()

    }
}
