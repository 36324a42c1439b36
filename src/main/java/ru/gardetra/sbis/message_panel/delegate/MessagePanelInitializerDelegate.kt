package ru.gardetra.sbis.message_panel.delegate

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.contract.MessagePanelControllerImpl
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel

/**
 * Инициализирует [MessagePanel] экрана [fragment] и передаёт ей события экрана: сохранение состояния,
 * выбор файлов, открытие и закрытие клавиатуры.
 *
 * @param context контекст экрана.
 * @param fragment экран панели.
 * @param messageServiceDependency сервис сообщений.
 * @param messagePanelRecipientsInteractor загрузка моделей получателей.
 * @param messagePanelAttachmentsInteractor вложения черновика.
 * @param recipientsFeatureEnabled доступен ли выбор получателей.
 * @param isSingleRecipient сообщение только одному получателю.
 */
open class MessagePanelInitializerDelegate<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    protected val context: Context,
    protected val fragment: Fragment,
    protected val messageServiceDependency: MessageServiceDependency<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    protected val messagePanelRecipientsInteractor: MessagePanelRecipientsInteractor? = null,
    protected val messagePanelAttachmentsInteractor: MessagePanelAttachmentsInteractor? = null,
    private val recipientsFeatureEnabled: Boolean = true,
    private val isSingleRecipient: Boolean = false
) {

    private var panel: MessagePanel? = null
    private var attachedController: MessagePanelControllerImpl<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>? = null

    /** Контроллер панели, создаётся при первом обращении. */
    protected open val controller: MessagePanelControllerImpl<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> by lazy {
        MessagePanelControllerImpl(
            fragment,
            context,
            messageServiceDependency,
            messagePanelRecipientsInteractor,
            messagePanelAttachmentsInteractor
        )
    }

    /**
     * Привязать [messagePanel] к переписке [conversationInfo].
     *
     * @return контроллер панели.
     */
    fun initMessagePanel(
        messagePanel: MessagePanel,
        conversationInfo: CoreConversationInfo
    ): MessagePanelController<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {
        val controller = this.controller
        controller.recipientsFeatureEnabled = recipientsFeatureEnabled
        controller.isSingleRecipient = isSingleRecipient
        controller.attach(messagePanel)
        controller.setConversationInfo(conversationInfo)
        panel = messagePanel
        attachedController = controller
        return controller
    }

    /**
     * Сохранить черновик перед сохранением состояния экрана.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onSaveInstanceState(outState: Bundle) {
        attachedController?.saveDraft()
    }

    /**
     * Прикрепить файлы, выбранные в меню вложений.
     */
    fun onFilesInAttachmentMenuSelected(selectedFiles: List<String>) {
        attachedController?.addAttachments(selectedFiles, emptyList())
    }

    /**
     * Прикрепить документы диска, выбранные в меню вложений.
     */
    fun onDocumentsInAttachmentMenuSelected(selectedDocuments: SelectedDiskDocuments) {
        attachedController?.addAttachments(emptyList(), selectedDocuments.documents)
    }

    /**
     * Клавиатура открылась высотой [keyboardHeight].
     *
     * @return true - панель сместилась сама.
     */
    fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = panel?.onKeyboardOpenMeasure(keyboardHeight) ?: false

    /**
     * Клавиатура закрылась.
     *
     * @return true - панель вернулась на место сама.
     */
    fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = panel?.onKeyboardCloseMeasure(keyboardHeight) ?: false

    companion object {

        /**
         * Делегат панели экрана [fragment], отправляющей сообщения через контроллер сообщений Коммуникатора.
         *
         * @param isAudioMessageAvailable доступна ли запись аудиосообщений; эта панель их не записывает.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun createCommunicatorMessagePanelInitializer(
            context: Context,
            fragment: Fragment,
            isAudioMessageAvailable: Boolean
        ): MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage> =
            MessagePanelInitializerDelegate(
                context,
                fragment,
                CommunicatorMessageServiceDependency(DependencyProvider.create { MessageController.instance() })
            )
    }
}
