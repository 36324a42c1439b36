package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationMessagePanelPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts.CRMConversationMessagePanelView

/**
 * Контракт CRM презентера нижней панели управления диалога, подробнее в [CRMConversationMessagePanelPresenter].
 *
 * @param VIEW конкретный интерфейс CRM вью нижней панели управления диалога, от которого зависит контракт. Подробнее в
 * [CRMConversationMessagePanelView].
 *
 * @see CRMConversationMessagePanelPresenter
 * @see CRMConversationMessagePanelView
 */
internal interface CRMConversationMessagePanelPresenterContract<out VIEW : CRMConversationMessagePanelView>
    : BaseConversationMessagePanelPresenterContract<VIEW> {

    /**
     * Метод, обрабатывающий сигнал о нажатии кнопки "Назад".
     *
     * @return true - сигнал обработан; false - сигнал требуется передать на обработку в вышестоящий презентер.
     */
    fun onBackPressed(): Boolean
}
