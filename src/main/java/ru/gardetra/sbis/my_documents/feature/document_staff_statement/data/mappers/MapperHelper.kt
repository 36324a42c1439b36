/*
 * Holds the shared conversions between docflow controller models and the statement feature's
 * domain and attachment models. These are extension functions on `Document` and `RpDocument` plus
 * two-way delivery-type mappings. They keep no state, and most of them use a default value when
 * data is missing instead of throwing; the exception is `getUserUuid`.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DocumentAdditionInfo
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Permissions
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.DeliveryType

/**
 * A cloud object is created only for a positive id, while `legacyId` keeps the raw value: for
 * example `cloudId` 0 gives a null `cloudId` and a `legacyId` of 0, and 42 gives
 * `CloudObject("42")`. The type is also used as the alias.
 */
fun Document.createDocumentParams(): DocumentParams =
    this.type.let { type ->
        DocumentParams(
            type = type,
            uuid = uuid,
            cloudId = this.cloudId.takeIf { it > 0L }?.let {
                CloudObject(cloudId = it.toString())
            },
            legacyId = cloudId,
            extId = extId,
            alias = type
        )
    }


/**
 * Null permissions give all three flags false.
 */
fun RpDocument.createDocumentAdditionInfo(): DocumentAdditionInfo =
    DocumentAdditionInfo(
        permissions = doc.permissions.let {
            Permissions(
                canBindAttachments = it?.canBindAttachments ?: false,
                canEdit = it?.canEdit ?: false,
                canDelete = it?.canDelete ?: false
            )
        },
        state = if (canExecutePassage) {
            // The state is the phase title of the active event whose UUID equals
            // `doc.activeEvent`. It is empty when passage can't be executed, when no event
            // matches, or when the phase or its title is null.
            activeEvents.firstOrNull {
                it.event.getUuid() == doc.activeEvent
            }?.phase?.title.orEmpty()
        } else {
            ""
        }
    )

fun Document.createPassageConfig(passageDI: PassageDI?): PassageConfig =
    PassageConfig(
        passageDI = passageDI,
        documentIds = PassageDocumentIds(
            documentUuid = uuid,
            documentTypeCode = type,
            activeEvent = activeEvent
        ),
        actionDataProvider = PassageDataProvider.Default
    )


/**
 * This is the only helper here that throws on missing data.
 */
fun RpDocument.getUserUuid(): UUID =
    this.getFace1Face()?.getUuid() ?: throw IllegalStateException("User UUID can't be null.")


/**
 * Without an organization face the id is `-1`, the UUID is null and the title is empty;
 * `mapToController` reads `-1` as "do not overwrite".
 */
fun RpDocument.getUserOrganization(): Organization =
    Organization(
        id = this.getOurOrgFace()?.getCloudId() ?: -1L,
        uuid = this.getOurOrgFace()?.getUuid(),
        title = this.getOurOrgFace()?.getShortName() ?: ""
    )

fun getAdditionalFields(document: RpDocument): AdditionalItemsModels? =
    document.getAdditionalFields()?.toUIModel()


/**
 * Both null and any controller value not listed map to `DEFAULT`.
 */
fun ru.gardetra.sbis.application.generated.DeliveryType?.getDeliveryType(): DeliveryType {
    return when (this) {
        null -> DeliveryType.DEFAULT
        ru.gardetra.sbis.application.generated.DeliveryType.MYSELF -> DeliveryType.PICK_UP_MYSELF
        ru.gardetra.sbis.application.generated.DeliveryType.ATTACH -> DeliveryType.ATTACH
        ru.gardetra.sbis.application.generated.DeliveryType.SEND_BY_MAIL -> DeliveryType.SEND_BY_MAIL
        ru.gardetra.sbis.application.generated.DeliveryType.SEND_BY_EMAIL -> DeliveryType.SEND_ELECTRONICALLY
        else -> DeliveryType.DEFAULT
    }
}

/**
 * Reverses the mapping above: `PICK_UP_MYSELF` becomes `MYSELF` and `SEND_ELECTRONICALLY` becomes
 * `SEND_BY_EMAIL`.
 */
fun DeliveryType.getReceiveMethod(): ru.gardetra.sbis.application.generated.DeliveryType {
    return when (this) {
        DeliveryType.PICK_UP_MYSELF -> ru.gardetra.sbis.application.generated.DeliveryType.MYSELF
        DeliveryType.ATTACH -> ru.gardetra.sbis.application.generated.DeliveryType.ATTACH
        DeliveryType.SEND_BY_MAIL -> ru.gardetra.sbis.application.generated.DeliveryType.SEND_BY_MAIL
        DeliveryType.SEND_ELECTRONICALLY -> ru.gardetra.sbis.application.generated.DeliveryType.SEND_BY_EMAIL
    }
}

/**
 * Zero counts as unset, like null: for example `null.getNumberOfCopies(1)` and
 * `0.getNumberOfCopies(1)` both return 1, while 3 stays 3. Negative values pass through unchanged.
 */
fun Int?.getNumberOfCopies(defaultCount: Int): Int = if (this == null || this == 0) {
    defaultCount
} else {
    this
}
