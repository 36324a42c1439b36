/*
 * Creates a disk folder from the title the user confirms in a title editing panel. The parcelable
 * Provider keeps the list parameters and ignores the panel environment when it builds a handler
 * from them. onTitleConfirmed calls the attachment view-model controller on the IO dispatcher and
 * turns its outcome into a confirmation result for the panel.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def.attacher.folder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

internal class DiskFolderCreationActionHandler(private val listParams: AttachmentListParams) : TitleEditingPanelActionHandler {

    /**
     * Parcelized, so the provider and its list parameters can be written to a Parcel.
     */
    @Parcelize
    class Provider(private val listParams: AttachmentListParams) : TitleEditingPanelActionHandler.Provider {

        override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler {
            return DiskFolderCreationActionHandler(listParams)
        }
    }

    override suspend fun onTitleConfirmed(
        environment: TitleEditingPanelEnvironment,
        text: String
    ): TextConfirmationResult = withContext(Dispatchers.IO) {
        try {
            // A controller of any other type fails this cast, and the thrown exception becomes the
            // generic unknown-error result below.
            val vmController = AttachmentsPlugin.diComponent.attachmentController().get() as AttachmentViewModelController
            val result = vmController.createFolder(listParams.blObjectName, listParams.entityId, text).error
            // A non-null error means the folder was not created, and its message is shown as is; a
            // null error gives Success.
            if (result != null) TextConfirmationResult.Error(PlatformSbisString.Value(result.errorMsg)) else TextConfirmationResult.Success
        } catch (e: Exception) {
            TextConfirmationResult.Error(PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_unknown_error))
        }
    }

}
