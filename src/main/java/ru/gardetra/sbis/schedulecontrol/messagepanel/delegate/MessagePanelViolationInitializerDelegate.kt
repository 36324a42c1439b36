package ru.gardetra.sbis.schedulecontrol.messagepanel.delegate

import android.content.Context
import android.view.ViewGroup

import java.util.UUID

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.di.MessagePanelComponentProvider
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.schedule_control.generated.Button
import ru.gardetra.sbis.schedulecontrol.messagepanel.contract.MessagePanelViolationController
import ru.gardetra.sbis.schedulecontrol.messagepanel.contract.MessagePanelViolationControllerImpl
import ru.gardetra.sbis.schedulecontrol.messagepanel.di.MessagePanelViolationComponentProvider
import ru.gardetra.sbis.schedulecontrol.messagepanel.interactor.MessagePanelViolationInteractor
import ru.gardetra.sbis.schedulecontrol.messagepanel.view.MessagePanelViolation

/**
 * Делегат, расширяющий возможности [MessagePanelInitializerDelegate] для работы с нарушениями.
 *
 * @param context контекст
 * @param fragment фрагмент с отображаемой панелью
 * @param messageServiceDependency реализация зависимости от [MessageController]
 *
 * @property controller доступ к контроллеру панели сообщений.
 */
class MessagePanelViolationInitializerDelegate(
    context: Context,
    fragment: BaseFragment,
    messageServiceDependency: MessageServiceDependency<MessageResult,
        SendMessageResult, CommunicatorDraftMessage> = CommunicatorMessageServiceDependency(
            MessagePanelComponentProvider.get(context).messageController,
        )
) : MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>(
    context = context,
    fragment = fragment,
    messageServiceDependency = messageServiceDependency
) {
    /**
     * Контроллер панели с поддержкой нарушений, создаётся лениво при первом обращении.
     */
    override val controller: MessagePanelViolationControllerImpl by lazy {
        // Built on first access rather than in the constructor, so it reads the fragment, context
        // and message service dependency as they stand at that moment. The interactor gets the
        // violation manager provider from the plugin component and forwards recipient calls to
        // the component's recipients interactor.
        val component = MessagePanelViolationComponentProvider.get(context)
        MessagePanelViolationControllerImpl(
            fragment = fragment,
            context = context,
            dependency = messageServiceDependency,
            recipientsInteractor = MessagePanelViolationInteractor(
                component.violationManager,
                component.recipientsComponent.recipientsInteractor!!,
            ),
            attachmentsInteractor = component.attachmentsComponentFactory.create().interactor
        )
    }

    /**
     * Инициализация плавающих кнопок панели.
     */
    fun initFloatingButtons(
        messagePanelViolation: MessagePanelViolation,
        buttons: List<Button>,
        buttonsContainer: ViewGroup
    ) {
        // Reading controller here creates it if nothing has touched it before, so this call can be
        // the one that builds it.
        messagePanelViolation.initFloatingButtons(
            controller = controller,
            buttons = buttons,
            buttonsContainer = buttonsContainer
        )
    }

    /**
     * Инициализация статуса объяснительной по нарушению.
     */
    @Suppress("KDocMissingDocumentation")
    fun initViolationStatus(
        isInspection: Boolean,
        isDecision: Boolean?,
        isSent: Boolean?,
        explanationId: UUID?
    ) {
        // The nullable flags and explanationId go to the controller unchanged; this method adds no
        // defaults and no checks.
        controller.setExplanationStatus(
            isInspection,
            isDecision,
            isSent,
            explanationId,
        )
    }

    /**
     * Подписка на состояние доступности кнопок принятия решения.
     */
    fun subscribeDecisionButtonsEnableState(
        viewContainer: MessagePanelViolation,
        controller: MessagePanelViolationController
    ) {
        // The controller parameter hides this delegate's own controller property, so the caller
        // decides which controller the view subscribes to.
        viewContainer.subscribeDecisionButtonsEnableState(controller)
    }

    /**
     * Подписка на кнопку отправки сообщений.
     */
    fun subscribeSendButtonObservable(
        messagePanelViolation: MessagePanelViolation,
        controller: MessagePanelViolationController,
        buttonsContainerLayout: ViewGroup
    ) {
        // As above, the controller used here is the parameter, not this delegate's own lazy
        // controller.
        messagePanelViolation.subscribeSendButtonObservable(
            controller = controller,
            buttonsContainer = buttonsContainerLayout
        )
    }
}
