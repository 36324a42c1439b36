package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency

import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor

/**
 * Зависисмости, чтобы инициализировать MessagePanelInitializerDelegate.
 *
 */
data class VSTimelineMessagePanelInitializerDelegateDependency(
    val messageServiceDependency: MessageServiceDependency<*, *, *>,
    val messagePanelRecipientsInteractor: MessagePanelRecipientsInteractor,
    val messagePanelAttachmentsInteractor: MessagePanelAttachmentsInteractor
)
