/*
 * Supplies the violation message panel view model to ViewModelProvider. The injected interactors
 * and the message service dependency provide most collaborators. The message and draft interactors
 * are built fresh around the service wrapper, and the remaining parts come from the message panel
 * and common singleton components looked up by application context. create returns a
 * MessagePanelViolationViewModelImpl whatever class is requested, cast to T.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.draft.MessagePanelDraftInteractorImpl
import ru.gardetra.sbis.message_panel.interactor.message.MessagePanelMessageInteractorImpl
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.schedulecontrol.messagepanel.di.MessagePanelViolationComponentProvider

/**
 * Фабрика создания вью модели для панели сообщений
 */
class MessagePanelViolationViewModelFactory(
    private val applicationContext: Context,
    private val messageServiceDependency: MessageServiceDependency<MessageResult, SendMessageResult, CommunicatorDraftMessage>,
    private val recipientsInteractor: MessagePanelRecipientsInteractor,
    private val attachmentsInteractor: MessagePanelAttachmentsInteractor
) : ViewModelProvider.Factory {

    /**
     * The suppression covers the final cast to T, which erased generics leave unchecked here, so
     * the type is only checked where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both component providers are queried with the application context on every create call.
        val messagePanelComponent = MessagePanelViolationComponentProvider.get(applicationContext)
        val commonComponent = CommonSingletonComponentProvider.get(applicationContext)
        // One service wrapper is shared by the message interactor and the draft interactor created
        // below.
        val serviceWrapper = messageServiceDependency.serviceWrapper
        return MessagePanelViolationViewModelImpl(
            recipientsInteractor = recipientsInteractor,
            attachmentsInteractor = attachmentsInteractor,
            messageInteractor = MessagePanelMessageInteractorImpl(serviceWrapper),
            messageResultHelper = messageServiceDependency.messageResultHelper,
            draftInteractor = MessagePanelDraftInteractorImpl(serviceWrapper),
            draftResultHelper = messageServiceDependency.draftResultHelper,
            fileUriUtil = FileUriUtil(applicationContext),
            resourceProvider = messagePanelComponent.resourceProvider,
            recipientSelectionResultManager = messagePanelComponent.recipientSelectionProvider!!
                .recipientSelectionResultManager,
            attachmentRegisterModelMapper = messagePanelComponent.dependency
                .createAttachmentRegisterModelMapper(AttachmentsViewMode.MESSAGE),
            subscriptionManager = messagePanelComponent.subscriptionManager,
            loginInterface = messagePanelComponent.dependency.loginInterface,
            networkUtils = commonComponent.networkUtils
        ) as T
    }
}
