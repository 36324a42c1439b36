/*
 * Converts generated server types into statement domain entities. It assembles
 * DocumentAdditionInfo from an RpDocument, the controller's employee positions and an optional
 * linked document. It maps delivery methods in both directions between the domain DeliveryType and
 * the generated enum imported as ReceiveMethod, and it picks a copy count with a fallback.
 */
package ru.gardetra.sbis.statement_documents.data.mappers

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.staffdoc.generated.EmployeePosition
import ru.gardetra.sbis.staffdoc.generated.LinkedDoc
import ru.gardetra.sbis.staffdoc.generated.DeliveryType as ReceiveMethod
import ru.gardetra.sbis.statement_documents.domain.entity.DocumentAdditionInfo
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.domain.entity.Permissions
import ru.gardetra.sbis.statement_documents.domain.entity.Position
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType

@ExcludeFromCoverageGenerated
fun createDocumentAdditionInfo(
    document: RpDocument,
    currentPosition: Long?,
    controllerPositions: List<EmployeePosition>,
    linkedDocument: LinkedDoc?,
): DocumentAdditionInfo {
    // The positions are mapped once and reused for both the organization and the current-position
    // lookup.
    val positions = controllerPositions.map { mapPosition(it) }
    // The stage title is filled only when canExecutePassage is set. It comes from the active event
    // whose uuid equals doc.activeEvent, and it is empty when there is no match or when the phase
    // or title is null.
    val currentStage: String = if (document.canExecutePassage) {
        document.activeEvents.firstOrNull { it.event.uuid == document.doc.activeEvent }?.phase?.title ?: ""
    } else {
        ""
    }
    // A missing permissions object or a null flag turns each of the three flags into false.
    val permissions = Permissions(
        document.doc.permissions?.canBindAttachments ?: false,
        document.doc.permissions?.canEdit ?: false,
        document.doc.permissions?.canDelete ?: false
    )
    // Throws when face1Face or its uuid is null, so the whole mapping fails without a user UUID.
    val userUuid = document.face1Face
        ?.uuid
        ?: error(IllegalStateException("User UUID can't be null."))
    // A missing ourOrgFace falls back to cloudId -1, a null uuid and an empty short name.
    val organization = Organization(
        document.ourOrgFace?.cloudId ?: -1L,
        document.ourOrgFace?.uuid,
        document.ourOrgFace?.shortName ?: "",
        positions,
    )
    // With currentPosition 7 and position ids 3 and 7, the second position is picked. A null
    // currentPosition or no matching id yields Position.EMPTY.
    val resultPosition = positions.firstOrNull { currentPosition != null && it.id == currentPosition }
        ?: Position.EMPTY
    return DocumentAdditionInfo(
        currentStage,
        permissions,
        userUuid,
        organization,
        resultPosition,
        if (linkedDocument != null) {
            // The name is fully qualified because the generated LinkedDoc type is already imported
            // under the short name.
            ru.gardetra.sbis.statement_documents.domain.entity.LinkedDoc(
                linkedDocument.id,
                linkedDocument.uuid,
                linkedDocument.header,
                linkedDocument.url
            )
        } else {
            null
        }
    )
}

private fun mapPosition(position: EmployeePosition): Position {
    return Position(
        position.positionId,
        position.positionName,
        position.departmentName
    )
}

/**
 * The when is exhaustive over the four domain values. SEND_ELECTRONICALLY maps to SEND_BY_EMAIL.
 */
@ExcludeFromCoverageGenerated
fun DeliveryType.getReceiveMethod(): ReceiveMethod {
    return when (this) {
        DeliveryType.PICK_UP_MYSELF -> ReceiveMethod.MYSELF
        DeliveryType.ATTACH -> ReceiveMethod.ATTACH
        DeliveryType.SEND_BY_MAIL -> ReceiveMethod.SEND_BY_MAIL
        DeliveryType.SEND_ELECTRONICALLY -> ReceiveMethod.SEND_BY_EMAIL
    }
}

/**
 * Both null and any generated value not listed fall back to DeliveryType.DEFAULT.
 */
@ExcludeFromCoverageGenerated
fun ReceiveMethod?.getDeliveryType(): DeliveryType {
    return when (this) {
        null -> DeliveryType.DEFAULT
        ReceiveMethod.MYSELF -> DeliveryType.PICK_UP_MYSELF
        ReceiveMethod.ATTACH -> DeliveryType.ATTACH
        ReceiveMethod.SEND_BY_MAIL -> DeliveryType.SEND_BY_MAIL
        ReceiveMethod.SEND_BY_EMAIL -> DeliveryType.SEND_ELECTRONICALLY
        else -> DeliveryType.DEFAULT
    }
}

/**
 * Zero is treated like null. For example, 0.getNumberOfCopies(1) and null.getNumberOfCopies(1)
 * both return 1, while 3.getNumberOfCopies(1) returns 3.
 */
fun Int?.getNumberOfCopies(noCopies: Int): Int {
    return if (this != null && this != 0) {
        this
    } else {
        noCopies
    }
}
