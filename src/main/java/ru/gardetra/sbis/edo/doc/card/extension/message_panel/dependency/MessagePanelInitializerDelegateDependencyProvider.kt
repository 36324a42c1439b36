/*
 * Declares the factory that builds the document card's message panel initializer dependency from
 * the passage, the document id, mode and catalog providers, and the attachment add and delete use
 * cases.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик аргументов открытия панели ввода Коммуникатора в документе.
 */
internal interface MessagePanelInitializerDelegateDependencyProvider : Feature {

    /**
     * Mode and catalog id are passed as functions, as in DocCardMessageServiceDependency, so
     * consumers can read their current values on each call instead of values fixed at creation.
     */
    fun create(
        iPassage: IPassage,
        docExtId: String,
        messagePanelModeProvider: () -> DocCardMessagePanelMode,
        catalogIdProvider: () -> UUID,
        addAttachmentsUseCase: AddAttachmentsUseCase,
        deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    ): DocCardMessagePanelInitializerDelegateDependency
}
