/*
 * Handles confirmation of a new folder title: it asks the attach service to create the folder
 * under the list params and turns the outcome into a result for the title editing panel. A null
 * error message from the service means success, and a non-blank message is shown as is. A blank
 * message, missing params or an unexpected exception all produce the generic unknown-error text.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.attacher

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttachService
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class AttacherCreateFolderHandler<PARAMS : AttachmentListParams>(
    private val params: PARAMS?,
    private val service: AttachService<PARAMS>
): TitleEditingPanelActionHandler {

    override suspend fun onTitleConfirmed(
        environment: TitleEditingPanelEnvironment,
        text: String
    ): TextConfirmationResult {
        // В отладке отсутствие параметров - ошибка, в релизе только логируется
        val p = params ?: run {
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
            // In release the null from run falls through to the elvis and the dialog shows the
            // unknown error.
            null
        } ?: return unknownErrorResult
        return try {
            val errorMessage = service.createFolder(p, text)
            if (errorMessage != null) {
                if (errorMessage.isNotBlank()) {
                    val message = PlatformSbisString.Value(errorMessage)
                    TextConfirmationResult.Error(message)
                } else {
                    unknownErrorResult
                }
            } else {
                TextConfirmationResult.Success
            }
        } catch (e: SbisException) {
            // SbisException carries a message meant for the user, so it is shown instead of the
            // generic text.
            TextConfirmationResult.Error(PlatformSbisString.Value(e.errorUserMessage))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic Exception branch
            // below.
            throw e
        } catch (e: Exception) {
            unknownErrorResult
        }
    }

    /**
     * A getter, so each access builds a new Error instance.
     */
    private val unknownErrorResult: TextConfirmationResult.Error
        get() = TextConfirmationResult.Error(
            PlatformSbisString.Res(R.string.common_unknown_error)
        )
}
