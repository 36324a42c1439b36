package ru.gardetra.sbis.schedulecontrol.messagepanel.contract

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import java.util.UUID

import kotlin.ReplaceWith

import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.contract.MessagePanelControllerImpl
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEvent
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModel
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModelFactory
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.MessagePanelViolationViewModelImpl

/**
 * Реализация [MessagePanelViolationController].
 *
 * @param fragment фрагмент, к которому привязывается ViewModel. Во время уничтожения фрагмента привязка будет удалена.
 * @param context контекст для работы с ViewModel.
 * @param dependency зависимость вью модели для работы с сообщениями.
 * @param recipientsInteractor интерактор для работы с получателями.
 * @param attachmentsInteractor интерактор для работы с вложениями.
 */
class MessagePanelViolationControllerImpl(
    fragment: Fragment,
    context: Context,
    dependency: MessageServiceDependency<MessageResult, SendMessageResult, CommunicatorDraftMessage>,
    recipientsInteractor: MessagePanelRecipientsInteractor,
    attachmentsInteractor: MessagePanelAttachmentsInteractor
) : MessagePanelControllerImpl<MessageResult, SendMessageResult, CommunicatorDraftMessage>(
    fragment,
    context,
    dependency,
    recipientsInteractor,
    attachmentsInteractor
    ), MessagePanelViolationController, MessagePanelViolationBindingDependency {

    /**
     * The view model is created on first access, not in the constructor. That first access needs
     * the fragment's ViewModelStore, so it must happen while the fragment is attached. Because it
     * is scoped to the fragment, one instance lasts across configuration changes until the
     * fragment is destroyed. The factory gets the application context, so the view model holds no
     * shorter-lived context.
     */
    override val viewModel: MessagePanelViolationViewModel by lazy {
        // The concrete class is the key in the store, so the factory must be able to build it. The
        // result is exposed only through the interface type.
        ViewModelProvider(
            fragment,
            MessagePanelViolationViewModelFactory(
                context.applicationContext,
                dependency,
                recipientsInteractor,
                attachmentsInteractor
            )
        ).get(MessagePanelViolationViewModelImpl::class.java)
    }

    /**
     * These stay null until the host assigns them. Each holds a single handler, so a later
     * assignment replaces the earlier one.
     */
    override var onViolationKeyboardEvent: ((KeyboardEvent) -> Unit)? = null
    override var onMakeExplanatory: ((Violation) -> Unit)? = null
    override var onMakeDecision: ((Violation) -> Unit)? = null

    /**
     * Устанавливает статус объяснительной.
     *
     * @see MessagePanelViolationViewModel.setExplanationStatus
     */
    override fun setExplanationStatus(
        isExplained: Boolean,
        manager: Boolean?,
        supervisor: Boolean?,
        explanationAttachmentUuid: UUID?
    ) {
        // manager and supervisor are forwarded unchanged, including null.
        viewModel.setExplanationStatus(isExplained, manager, supervisor, explanationAttachmentUuid)
    }

    /**
     * Принимает решение без объяснительной.
     *
     * @see MessagePanelViolationViewModel.makeDecision
     */
    override fun makePunishmentWithoutPiv() {
        // This always passes false to makeDecision.
        viewModel.makeDecision(false)
    }

    /**
     * Метод обратной совместимости.
     * Предназначен для подстановки recipients до введения нового API для работы с получателями.
     */
    @Deprecated(
        message = "временно используется для подстановки recipients до введения нового API для работы с получателями",
        replaceWith = ReplaceWith(expression = "viewModel.loadRecipients(uuids)")
    )
    /**
     * The first call to any delegating method, including this one, can trigger creation of the
     * lazy view model.
     */
    override fun loadRecipients(uuids: List<UUID>) {
        viewModel.loadRecipients(uuids)
    }
}
