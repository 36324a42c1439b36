package ru.gardetra.sbis.tasks.repository.impl

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.document.repository.impl.message_panel.DocumentMessageServiceDependencyImpl
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor

/**
 * Реализация [DocumentMessageServiceDependencyImpl] для задач.
 */
internal class TaskMessageServiceDependencyImpl(
    communicatorMessageServiceDependency: CommunicatorMessageServiceDependency,
    communicatorRecipientsInteractor: MessagePanelRecipientsInteractor,
    sendForApproval: (sbisHashkey: String, docFace: DocFace, notification: String?, catalogId: UUID) -> Boolean,
    communicatorMessageAttachmentsInteractor: MessagePanelAttachmentsInteractor,
    addAttachmentsUseCase: AddAttachmentsUseCase,
    deleteAttachmentsUseCase: DeleteAttachmentsUseCase
) : DocumentMessageServiceDependencyImpl(
    communicatorMessageServiceDependency,
    communicatorRecipientsInteractor,
    sendForApproval,
    communicatorMessageAttachmentsInteractor,
    addAttachmentsUseCase,
    deleteAttachmentsUseCase
)
