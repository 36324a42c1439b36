package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationToolbarPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts.CRMConversationToolbarView
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.conversation_option.CRMConversationOption

/**
 * Контракт CRM презентера тулбара управления диалога, подробнее в [CRMConversationToolbarPresenter].
 *
 * @param VIEW конкретный интерфейс CRM вью тулбара диалога, от которого зависит контракт. Подробнее в
 * [CRMConversationToolbarView].
 *
 * @see CRMConversationToolbarPresenter
 * @see CRMConversationToolbarView
 */
internal interface CRMConversationToolbarPresenterContract<out VIEW : CRMConversationToolbarView>
    : BaseConversationToolbarPresenterContract<VIEW> {

    /**
     * Обработчик кнопки "Меню диалога" на тулбаре.
     */
    fun openCRMConversationMenu()

    /**
     * Обработчик выбора опции CRM-меню диалога
     */
    fun onConversationOptionSelected(option: CRMConversationOption)
}
