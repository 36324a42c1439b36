/*
 * Handles the confirmed title from the editing panel for a rename action. It rebuilds the full
 * name with the old extension, asks the attachment controller to rename on the IO dispatcher, and
 * maps the outcome to a TextConfirmationResult. A success is broadcast as an
 * AttachmentRenamedEvent. A controller error shows the controller's message, and a thrown
 * exception shows a generic localized string.
 */
package ru.gardetra.sbis.attachments.action.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.RenameAttachmentAction
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.decl.AttachmentRenamedEvent
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Обработчик действия с переименованием вложения.
 */
internal class RenameAttachmentsActionHandler(private val action: RenameAttachmentAction) :
    TitleEditingPanelActionHandler {

    override suspend fun onTitleConfirmed(
        environment: TitleEditingPanelEnvironment,
        text: String
    ): TextConfirmationResult {
        return withContext(Dispatchers.IO) {
            try {
                // With currentFullName "old.pdf" and text "report" this gives "report.pdf". For a
                // folder the text is used unchanged.
                val newName = action.buildNewFullName(newName = text)
                val attachmentController =
                    AttachmentsPlugin.diComponent.attachmentProvider().get() as AttachmentController
                val output = attachmentController.rename(action.blObjectName, action.id.localId, newName)
                // A non-null error means the rename failed. The lambda parameter shadows output
                // and refers to that error.
                output.error
                    ?.let { output -> TextConfirmationResult.Error(text = PlatformSbisString.Value(output.errorMsg)) }
                    ?: run {
                        // The event is sent only after the controller accepted the rename, so
                        // listeners never see a name that was rejected.
                        AttachmentEventManager.sendEvent(event = AttachmentRenamedEvent(action.id, newName))
                        TextConfirmationResult.Success
                    }
            } catch (e: Exception) {
                // This branch covers the provider lookup, the cast and rename throwing.
                TextConfirmationResult.Error(
                    text = PlatformSbisString.Res(R.string.attachments_rename_unknown_error)
                )
            }
        }
    }

    /**
     * Parcelize lets the provider travel through a Bundle with its action, so the panel can
     * rebuild the handler from it.
     */
    @Parcelize
    class Provider(private val action: RenameAttachmentAction) : TitleEditingPanelActionHandler.Provider {
        override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment) =
            RenameAttachmentsActionHandler(action)
    }
}
