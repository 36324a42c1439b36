package ru.gardetra.sbis.schedulecontrol.messagepanel.contract

import java.util.UUID

import kotlin.ReplaceWith

import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage

/**
 * Контроллер для панели ввода в нарушении.
 */
interface MessagePanelViolationController :
    MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>,
    MessagePanelViolationBindingDependency {

    /**
     * Устанавливает статус объяснительной.
     *
     * @param isExplained признак объяснительной.
     * @param manager признак от руководителя.
     * @param supervisor признак от проверяющего.
     * @param explanationAttachmentUuid идентификатор вложения (объяснительной записки)
     */
    fun setExplanationStatus(
        isExplained: Boolean,
        manager: Boolean?,
        supervisor: Boolean?,
        explanationAttachmentUuid: UUID?
    )

    /**
     * Принимает решение по нарушению без объяснительной.
     */
    fun makePunishmentWithoutPiv()

    /**
     * Метод обратной совместимости.
     * Предназначен для подстановки recipients до введения нового API для работы с получателями.
     *
     * @param uuids список идентификаторов.
     */
    @Deprecated(
        message = "временно используется для подстановки recipients до введения нового API для работы с получателями",
        replaceWith = ReplaceWith(expression = "viewModel.loadRecipients(uuids)")
    )
    /**
     * ReplaceWith points IDE migration to the view model method with the same list, so callers can
     * switch without changing their arguments.
     */
    fun loadRecipients(uuids: List<UUID>)
}
