package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts.BaseConversationMessagesPresenterContract
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMMessageActionsListener
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts.CRMConversationMessagesView
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatParams

/**
 * Контракт CRM презентера списка сообщений диалога, подробнее в [CRMConversationMessagesPresenter].
 *
 * @param VIEW конкретный интерфейс CRM вью списка сообщений диалога, от которого зависит контракт. Подробнее в
 * [CRMConversationMessagesView].
 *
 * @see CRMConversationMessagesPresenter
 * @see CRMConversationMessagesView
 */
internal interface CRMConversationMessagesPresenterContract<out VIEW : CRMConversationMessagesView>
    : BaseConversationMessagesPresenterContract<VIEW>, CRMMessageActionsListener {

    /**
     * Метод, предоставляющий информацию о наличие соединения.
     */
    val isNetworkConnected: Boolean

    /**
     * Обработчик нажатия на кнопку "взять/возобновить" диалог.
     */
    fun takeConsultation()

    /**
     * Обработчик нажатия на кнопку для перехода к следующей консультации, выводятся данные новой консультации.
     *
     * @param chatParams информация для перехода к следующей консультации.
     */
    fun openNextConsultation(chatParams: CRMChatParams)

    /**
     * Обработчик нажатия на кнопку перехода к разделу для [CRMConversationIntent.OPEN_CONTRACT]
     */
    fun openWriteToClientScreen()

    /**
     * Обработчик нажатия на кнопку перехода к разделу "Хочу новую консультацию" с данными текущего диалога.
     * Работает в [CRMConversationIntent.OPEN_CONTRACT].
     */
    fun openNewConsultation()

    /**
     * Обработчик нажатия на кнопку перехода к разделу "Верну сюда" в [CRMConversationIntent.OPEN_CONTRACT]
     */
    fun openReassignToOperator()

    /**
     * Обработчик нажатия на кнопку перехода к разделу "Перенаправить в другую группу" в [CRMConversationIntent.OPEN_CONTRACT]
     */
    fun openReassignToGroupScreen()

    /**
     * Обработчик нажатия на кнопку закрытия CRM-истории обращения.
     */
    fun onHistoryViewClosed()

    /**
     * Обработчик нажатия на кнопку открытия CRM-истории обращения.
     */
    fun openHistoryView()

    /**
     * Обработчик события на запрос сохранения контакта.
     */
    fun requestContacts()

}
