/*
 * Gives one document a bundle of three additional-fields helpers: an editable-in-view-mode ids
 * provider, a conditions checker and a validator. The document's identity is fixed at
 * construction. The two secondary constructors take that identity from an RpDocument and pass the
 * MobileDocflow and IPassage handles down unresolved as Lazy values. Each helper is built on first
 * access and then reused. suitableForRpDoc lets a caller decide whether an existing instance still
 * fits a newer RpDocument or must be rebuilt.
 */
package ru.gardetra.sbis.edo.additional_fields.integration

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsConditionsChecker
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsEditableInViewModeIdsProvider
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsService
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

internal class AdditionalFieldsServiceDefault internal constructor(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val iPassage: Lazy<IPassage>,
    private val docUuid: UUID,
    private val docCloudId: Long,
    private val docExtId: String,
    private val activeEventUuid: UUID?,
    private val activePhaseUuid: UUID?,
    private val docType: String?,
    private val regulationId: UUID?,
    private val hasVisibilityCondition: Boolean,
    private val attachmentsFilterAdditionalParameters: List<AdditionalParameter> = emptyList()
) : AdditionalFieldsService {

    /**
     * The active event provider runs twice, once for the event uuid and once for the phase uuid;
     * by default it picks the last active event, and with none both uuids are null. A missing
     * regulation makes hasVisibilityCondition false.
     */
    constructor(
        mobileDocflow: Lazy<MobileDocflow>,
        iPassage: Lazy<IPassage>,
        rpDoc: RpDocument,
        activeEventProvider: (RpDocument) -> EventRecord? = { it.activeEvents.lastOrNull() },
        attachmentsFilterAdditionalParameters: List<AdditionalParameter> = emptyList()
    ) : this(
        mobileDocflow,
        iPassage,
        rpDoc.doc.uuid,
        rpDoc.doc.cloudId,
        rpDoc.doc.extId,
        activeEventProvider(rpDoc)?.event?.uuid,
        activeEventProvider(rpDoc)?.phase?.uuid,
        rpDoc.doc.type,
        rpDoc.doc.regulation,
        rpDoc.regulation?.isAnyFieldConditional == true,
        attachmentsFilterAdditionalParameters
    )

    /**
     * Wrapping the provider getters in lazy means neither getMobileDocflow nor getIPassage is
     * called until a helper first reads the value.
     */
    constructor(
        docflowApiProvider: DocflowApiProvider,
        rpDoc: RpDocument,
        activeEventProvider: (RpDocument) -> EventRecord? = { it.activeEvents.lastOrNull() },
        attachmentsFilterAdditionalParameters: List<AdditionalParameter> = emptyList()
    ) : this(
        mobileDocflow = lazy { docflowApiProvider.getMobileDocflow() },
        iPassage = lazy { docflowApiProvider.getIPassage() },
        rpDoc = rpDoc,
        activeEventProvider = activeEventProvider,
        attachmentsFilterAdditionalParameters = attachmentsFilterAdditionalParameters
    )

    /**
     * This provider receives a null document type as an empty string, while the conditions checker
     * below receives it still nullable.
     */
    override val editableInViewModeIdsProvider: AdditionalFieldsEditableInViewModeIdsProvider by lazy {
        AdditionalFieldsEditableInViewModeIdsProviderDefault(
            mobileDocflow,
            docUuid,
            docExtId,
            docType.orEmpty(),
            activeEventUuid
        )
    }

    override val conditionsChecker: AdditionalFieldsConditionsChecker by lazy {
        AdditionalFieldsConditionsCheckerDefault(
            mobileDocflow,
            docUuid,
            docCloudId,
            docType,
            regulationId,
            hasVisibilityCondition,
            attachmentsFilterAdditionalParameters
        )
    }

    /**
     * Only the validator receives iPassage and the active phase uuid.
     */
    override val validator: AdditionalFieldsValidator by lazy {
        AdditionalFieldsValidatorDefault(
            mobileDocflow,
            iPassage,
            docUuid,
            docExtId,
            activePhaseUuid
        )
    }

    /**
     * Returns true only if every identity field, the active event uuid, the visibility flag and
     * the attachment filter parameters equal those derived from rpDoc. The active phase uuid is
     * not compared. The parameter lists are compared element by element, so the same parameters in
     * a different order do not match.
     */
    fun suitableForRpDoc(
        rpDoc: RpDocument,
        activeEventProvider: (RpDocument) -> EventRecord? = { it.activeEvents.lastOrNull() },
        newAttachmentsFilterAdditionalParameters: List<AdditionalParameter>
    ): Boolean =
        docUuid == rpDoc.doc.uuid &&
            docCloudId == rpDoc.doc.cloudId &&
            docExtId == rpDoc.doc.extId &&
            activeEventUuid == activeEventProvider(rpDoc)?.event?.uuid &&
            docType == rpDoc.doc.type &&
            regulationId == rpDoc.doc.regulation &&
            rpDoc.regulation
                .takeIf {
                    // With rpDoc.regulation null, the right side is null, so Boolean equality
                    // fails and takeIf yields null. The elvis then returns false, so a document
                    // without a regulation object never matches.
                    hasVisibilityCondition == it?.isAnyFieldConditional
                }
                ?.run { attachmentsFilterAdditionalParameters == newAttachmentsFilterAdditionalParameters }
                ?: false
}
