/*
 * Drives the message panel on the unagreed-deviations screen by reusing the generic message panel
 * with attachments turned off and adding actions for deciding on a violation or explaining it.
 * Both actions pass a connectivity check and then become events for a state machine, which is
 * started once during construction. setExplanationStatus stores ownership, explanation status and
 * the violator's UUID in the live data. From the same inputs it also decides whether the
 * recipients panel is force-hidden and which input hint is shown.
 */
package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel

import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.decl.DraftResultHelper
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.draft.MessagePanelDraftInteractor
import ru.gardetra.sbis.message_panel.interactor.message.MessagePanelMessageInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModelImpl
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.livedata.MessagePanelViolationLiveDataImpl
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine.EventMakeDecision
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine.EventMakeExplanatory
import ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine.MessagePanelViolationStateMachineImpl
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Имплементация вью-модели для панели сообщений для экрана "Несогласованных отклонений".
 *
 * @property recipientsInteractor     Интерактор получателей
 * @property messageInteractor        Интерактор сообщения
 * @property messageResultHelper      Хелпер для получения и логирования результатов отправки сообщения
 * @property draftInteractor          Интерактор для работы с черновиком
 * @property draftResultHelper        Хелпер для получения и логирования результатов получения черновика
 * @property fileUriUtil              Модуль для получения настоящего пути из Uri
 * @property recipientSelectionResultManager Сервис результатов выбора получателей
 * @property attachmentsInteractor    Интерактор вложения
 * @property attachmentRegisterModelMapper Модуль маппинга вложений
 * @property resourceProvider         Обертка для работы с ресурсами
 *
 * @see MessagePanelViewModelImpl
 */
internal class MessagePanelViolationViewModelImpl(
    recipientsInteractor: MessagePanelRecipientsInteractor,
    attachmentsInteractor: MessagePanelAttachmentsInteractor,
    messageInteractor: MessagePanelMessageInteractor<MessageResult, SendMessageResult>,
    messageResultHelper: MessageResultHelper<MessageResult, SendMessageResult>,
    draftInteractor: MessagePanelDraftInteractor<CommunicatorDraftMessage>,
    draftResultHelper: DraftResultHelper<CommunicatorDraftMessage>,
    fileUriUtil: FileUriUtil,
    resourceProvider: ResourceProvider,
    recipientSelectionResultManager: RecipientSelectionResultManager,
    attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
    subscriptionManager: SubscriptionManager,
    loginInterface: LoginInterface,
    private val networkUtils: NetworkUtils,
) : MessagePanelViewModelImpl<MessageResult, SendMessageResult, CommunicatorDraftMessage>(
    recipientsInteractor = recipientsInteractor,
    messageInteractor = messageInteractor,
    messageResultHelper = messageResultHelper,
    draftInteractor = draftInteractor,
    draftResultHelper = draftResultHelper,
    fileUriUtil = fileUriUtil,
    resourceProvider = resourceProvider,
    recipientSelectionResultManager = recipientSelectionResultManager,
    attachmentsInteractor = attachmentsInteractor,
    attachmentRegisterModelMapper = attachmentRegisterModelMapper,
    subscriptionManager = subscriptionManager,
    loginInterface = loginInterface,
    allowAttachments = false
), MessagePanelViolationViewModel {

    // The state machine receives this view model and does not run until the init block below calls
    // start.
    override val stateMachine = MessagePanelViolationStateMachineImpl(this)

    // Built on first access rather than during construction, and given the base view model's
    // disposer to hold its subscriptions.
    override val liveData: MessagePanelViolationLiveDataImpl by lazy {
        MessagePanelViolationLiveDataImpl(this, disposer)
    }

    // As PublishSubjects these deliver a Violation only to observers already subscribed and replay
    // nothing to later ones.
    override val decisionMake: PublishSubject<Violation> = PublishSubject.create()

    override val explanatoryMake: PublishSubject<Violation> = PublishSubject.create()

    // String resource ids for the input hint; setExplanationStatus picks one of these three.
    private val forgiveHint = R.string.schedule_control_violation_details_forgive_hint
    private val explainHint = R.string.schedule_control_violation_details_explain_hint
    private val defaultHint = ru.gardetra.sbis.common.R.string.common_enter_message

    // Kotlin runs initializers and init blocks in declaration order, so start runs only after the
    // state machine and subjects above exist.
    init {
        stateMachine.start()
    }

    /**
     * Проверка наличия связи c сетью и выполнения переданной функции при наличии.
     *
     * @param function переданная функция.
     */
    private fun withNetworkCheck(function: () -> Unit) {
        // When offline, the action is dropped: the user sees the network error toast, and the
        // block is neither invoked nor queued.
        if (!networkUtils.isConnected()) {
            liveData.showToast(
                message = resourceProvider.getString(R.string.schedule_control_server_response_network_error)
            )
        } else {
            function()
        }
    }

    // The forgive flag reaches the state machine inside EventMakeDecision only when the device is
    // online.
    override fun makeDecision(forgive: Boolean) {
        withNetworkCheck {
            stateMachine.fire(EventMakeDecision(forgive))
        }
    }

    override fun makeExplanatory(regret: Boolean) {
        withNetworkCheck {
            stateMachine.fire(EventMakeExplanatory(regret))
        }
    }

    // Recomputes the hide flag from the values already stored by setExplanationStatus. Because the
    // test is != false, a null isMine counts as true: isMine null with explanation null hides the
    // panel, while isMine false keeps it visible.
    override fun refreshForceHideRecipientsPanelStatus() {
        liveData.forceHideRecipientsPanel(
            (liveData.isMine.getDataValue() != false) && (liveData.explanation.getDataValue() == null)
        )
    }

    // forgive is not stored and only affects the hint; violatorUuid feeds the live data's
    // decision-button check.
    override fun setExplanationStatus(
        isMine: Boolean,
        explanation: Boolean?,
        forgive: Boolean?,
        violatorUuid: UUID?
    ) {
        liveData.isMine.setDataValue(isMine)
        liveData.explanation.setDataValue(explanation)
        liveData.violatorUuid.setDataValue(violatorUuid)
        // The owner who has not yet explained gets no recipients panel, the same rule
        // refreshForceHideRecipientsPanelStatus applies.
        liveData.forceHideRecipientsPanel(isMine && (explanation == null))
        // An owner without an explanation gets explainHint, and someone else's violation with no
        // forgive decision gets forgiveHint. Every other combination falls back to defaultHint,
        // e.g. isMine=false with forgive=true.
        liveData.setHint(
            if (isMine) {
                if (explanation == null) {
                    explainHint
                } else {
                    defaultHint
                }
            } else {
                if (forgive == null) {
                    forgiveHint
                } else {
                    defaultHint
                }
            }
        )
    }
}
