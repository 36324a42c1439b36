/*
 * Maps a staff document with a position change section to the Transfer model, which pairs each
 * current value with its previous value and a changed flag. Most flags come from whether the
 * previous value is present rather than from comparing values. The exception is the main payment
 * type, which checkMainPaymentTypeChanged decides. map extracts the section and mapDocument
 * assembles everything.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.cadres_documents.document_detail.getRoundedDoubleAsString
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Transfer
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.toType
import ru.gardetra.sbis.staffdoc.generated.PositionChange
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

internal object TransferMapper : CadresDocumentMapper<Transfer> {

    /**
     * Reports a change only when both payment types are present and differ.
     */
    private fun checkMainPaymentTypeChanged(positionChange: PositionChange): Boolean {
        // Equal types, including both null, mean no change.
        if (positionChange.accruals?.paymentType == positionChange.accrualsPrevious?.paymentType)
            return false
        // A missing side counts as no change, so a payment type that appears with no previous one
        // yields false.
        if (positionChange.accruals?.paymentType == null) return false
        if (positionChange.accrualsPrevious?.paymentType == null) return false
        return true
    }

    /**
     * A non-null previous department, position, rate or schedule sets its flag even if it equals
     * the current value. sumChanged likewise follows only the presence of previous accruals.
     * Missing sums become -1.0 rather than null, while the end date and its weekday stay nullable.
     * Rates are converted to Double and formatted with getRoundedDoubleAsString, and schedules are
     * lowercased. Absent values turn empty.
     */
    private fun mapDocument(
        doc: StaffDocument,
        positionChange: PositionChange
    ) = Transfer(
        rpDocument = doc.document,
        commonInfo = CadresModelMapper.mapCommonInfo(doc),
        dateStart = doc.cadresDocument.dateStart.getOnlyDate(),
        dateStartWeekDay = doc.cadresDocument.dateStartWeekDay.orEmpty(),
        dateEnd = doc.cadresDocument.dateEnd?.getOnlyDate(),
        dateEndWeekDay = doc.cadresDocument.dateEndWeekDay,
        departmentChanged = positionChange.departmentPrevious != null,
        department = positionChange.department.orEmpty(),
        departmentPrev = positionChange.departmentPrevious.orEmpty(),
        positionChanged = positionChange.positionPrevious != null,
        position = positionChange.position.orEmpty(),
        positionPrev = positionChange.positionPrevious.orEmpty(),
        rateChanged = positionChange.ratePrevious != null,
        rate = positionChange.rate?.toDouble()?.let { getRoundedDoubleAsString(it) }.orEmpty(),
        ratePrev = positionChange.ratePrevious?.toDouble()?.let { getRoundedDoubleAsString(it) }.orEmpty(),
        scheduleChanged = positionChange.schedulePrevious != null,
        schedule = positionChange.schedule?.lowercase().orEmpty(),
        schedulePrev = positionChange.schedulePrevious?.lowercase().orEmpty(),
        mainPaymentTypeChanged = checkMainPaymentTypeChanged(positionChange),
        mainPaymentType = positionChange.accruals?.paymentType.toType(),
        mainPaymentTypePrev = positionChange.accrualsPrevious?.paymentType.toType(),
        sumChanged = positionChange.accrualsPrevious != null,
        sum = positionChange.accruals?.accrualSum ?: -1.0,
        sumPrev = positionChange.accrualsPrevious?.accrualSum ?: -1.0,
        hasChanges = positionChange.hasChanges
    )

    /**
     * checkNotNull throws IllegalStateException when the variant lacks a position change section.
     */
    override fun map(doc: StaffDocument): Transfer {
        return mapDocument(
            doc = doc,
            positionChange = checkNotNull(doc.documentVariant?.fieldPositionChange)
        )
    }
}
