/*
 * Supplies the IDs of additional fields that may be edited while a document is shown in view mode,
 * by asking the docflow controller on the IO dispatcher. Either constructor fixes the document
 * identity and latest active event, and each call builds a DocumentId from them and passes scope
 * and mode through.
 */
package ru.gardetra.sbis.edo.additional_fields.integration

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsEditableInViewModeIdsProvider
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

class AdditionalFieldsEditableInViewModeIdsProviderDefault(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val docUuid: UUID,
    private val docExtId: String,
    private val docType: String,
    private val activeEventUuid: UUID?
) : AdditionalFieldsEditableInViewModeIdsProvider {

    /**
     * Takes the active event from the last entry of activeEvents. If there are no active events,
     * it stays null.
     */
    constructor(
        mobileDocflow: Lazy<MobileDocflow>,
        rpDocument: RpDocument
    ) : this(
        mobileDocflow = mobileDocflow,
        docUuid = rpDocument.doc.uuid,
        docExtId = rpDocument.doc.extId,
        docType = rpDocument.doc.type,
        activeEventUuid = rpDocument.activeEvents.lastOrNull()?.event?.uuid
    )

    /**
     * Passes nulls for both arguments, so this overload always returns an empty list.
     */
    @Deprecated("Использовать getEditableInViewModeIds с 2-мя параметрами")
    override suspend fun getEditableInViewModeIds(): List<UUID> =
        getEditableInViewModeIds(
            scopeId = null,
            isEditMode = null
        )

    override suspend fun getEditableInViewModeIds(scopeId: UUID?, isEditMode: Boolean?): List<UUID> = withContext(Dispatchers.IO) {
        try {
            // Both scopeId and isEditMode are required. If either is null, no controller call is
            // made.
            if (scopeId != null && isEditMode != null) {
                val documentId = DocumentId(
                    docUuid,
                    docExtId,
                    docType
                )
                mobileDocflow.value.getIdsOfEditableAdditionalFields(
                    documentId,
                    activeEventUuid,
                    scopeId,
                    isEditMode
                ).toList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            // Exceptions from the controller call are passed to safeThrow. If it returns, the
            // result is an empty list.
            safeThrow(e)
            emptyList()
        }
    }
}
