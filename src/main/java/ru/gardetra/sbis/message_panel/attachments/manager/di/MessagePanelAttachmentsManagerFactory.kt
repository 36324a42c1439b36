/*
 * Builds a new message-panel attachments manager on each create call. A component is made from the
 * catalog params, and its interactor feeds a MessagePanelAttachmentsDataSource. A mapper in
 * MESSAGE view mode converts file info. A UniversalAttachmentsManager combines the source, mapper
 * and config, and is then wrapped in AttachmentsManagerApiImpl. This class keeps no state between
 * calls.
 */
package ru.gardetra.sbis.message_panel.attachments.manager.di

import javax.inject.Inject
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.message_panel.attachments.manager.MessagePanelAttachmentsDataSource
import ru.gardetra.sbis.message_panel.attachments.manager.api.AttachmentsManagerApi
import ru.gardetra.sbis.message_panel.attachments.manager.api.AttachmentsManagerApiImpl
import ru.gardetra.sbis.message_panel.attachments.manager.api.MessagePanelDefaultAttachmentsManagerFactory
import ru.gardetra.sbis.message_panel.attachments.manager.universal.UniversalAttachmentsManager
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency
import ru.gardetra.sbis.message_panel.di.attachmnets.MessagePanelAttachmentsComponent
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams

internal class MessagePanelAttachmentsManagerFactory @Inject constructor(
    private val attachmentsComponentFactory: MessagePanelAttachmentsComponent.Factory,
    private val messagePanelDependency: MessagePanelDependency
) : MessagePanelDefaultAttachmentsManagerFactory {
    override fun create(
        catalogParams: AttachmentCatalogParams,
        config: UniversalAttachmentsManager.Config,
        isUnderTransaction: () -> Boolean
    ): AttachmentsManagerApi {
        val attachmentsComponent = attachmentsComponentFactory
            .create(catalogParams)

        // The transaction callback is passed through unchanged, along with a fixed true flag.
        val messagePanelAttachmentsDataSource = MessagePanelAttachmentsDataSource(
            attachmentsComponent.interactor,
            isUnderTransaction,
            true
        )

        val mapper = messagePanelDependency
            .createAttachmentRegisterModelMapper(AttachmentsViewMode.MESSAGE)

        // The lambda adapts the mapper to the engine's two-argument conversion by forwarding the
        // file info and its completed info.
        val engine = UniversalAttachmentsManager(messagePanelAttachmentsDataSource,
            { fileInfo, completedInfo ->
                mapper.map(fileInfo, completedInfo)
            },
            config
        )

        // Callers receive only the API wrapper, typed as AttachmentsManagerApi.
        return AttachmentsManagerApiImpl(engine)
    }
}
