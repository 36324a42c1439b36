/*
 * Saves the edits made on a document card. The additional fields of the model's RpDocument and of
 * its inner doc are sent to the staff document controller, and the document it returns is mapped
 * into a new model. When the controller returns null, the caller gets a failure with an error
 * popup instead of an exception.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.edo_config

import java.util.UUID
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CadresModelMapper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.personal_documents_common.R
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController
import ru.gardetra.sbis.staffdoc.generated.UpdateFilter

/**
 * юс редактирования документа
 */
internal class CadresDocEditUseCase(
    private val controller: StaffDocumentController,
    private val mapper: CadresModelMapper,
    private val docUUID: UUID,
) : DocCardEditUseCase<CadresDocumentModel> {

    private fun createNotUpdatedFailureNotification(): FailureReaction.Notification {
        return FailureReaction.Notification(
            message = PlatformSbisString.Res(R.string.my_documents_detail_save_error),
            icon = null,
            style = SbisPopupNotificationStyle.ERROR
        )
    }

    override suspend fun edit(
        doc: CadresDocumentModel
    ): DocCardEditUseCase.Result<CadresDocumentModel> {
        // The document id comes from the constructor, not from the model, so each instance can
        // only update that one document.
        controller.update(
            UpdateFilter(
                docUUID,
                doc.rpDocument.additionalFields,
                doc.rpDocument.doc.addFields
            ),
        ).let { cadresDocument ->
            return if (cadresDocument != null) {
                val model = mapper.mapFromController(cadresDocument)
                DocCardEditUseCase.Result.Success(model)
            } else {
                // The reply is null here, so the caller receives the save-error text in the ERROR
                // style with no icon.
                DocCardEditUseCase.Result.Failure(
                    createNotUpdatedFailureNotification()
                )
            }
        }
    }

}
