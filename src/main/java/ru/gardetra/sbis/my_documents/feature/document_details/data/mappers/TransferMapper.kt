/*
 * Builds a TransferDetailDocument from a PositionChange variant plus the common info and start
 * date of the surrounding StaffDocument. Department, position, rate, schedule and accruals are
 * each passed as a flag, the current value and the previous value. Text fields default to empty,
 * sums to -1.0, and payment types become PaymentType, with NO_TYPE for null or unlisted values.
 * The constructor call is positional, so arguments must stay in the order of
 * TransferDetailDocument's parameters. hasChanges is passed through unchanged.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.mappers

import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getOnlyDate
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getRoundedDoubleIfFractionalPartIsZero
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.mapCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.PaymentType
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.TransferDetailDocument
import ru.gardetra.sbis.staffdoc.generated.PaymentTypeEnum
import ru.gardetra.sbis.staffdoc.generated.PositionChange
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

/**
 * Most flags depend only on whether a previous value exists, not on whether it differs. The
 * payment-type flag is true only when both types are non-null and differ: for example BY_HOUR to
 * BY_MONTH gives true, while null to BY_MONTH gives false.
 */
internal object TransferMapper {

    /**
     * Маппим документ о переводе на другую должность
     */
    fun map(document: StaffDocument, change: PositionChange) =
            TransferDetailDocument(
                    document.document.mapCommonInfo(document.cadresDocument.company),
                    document.cadresDocument.dateStart.getOnlyDate(),
                    document.cadresDocument.dateStartWeekDay.orEmpty(),
                    change.departmentPrevious != null,
                    change.department.orEmpty(),
                    change.departmentPrevious.orEmpty(),
                    change.positionPrevious != null,
                    change.position.orEmpty(),
                    change.positionPrevious.orEmpty(),
                    change.ratePrevious != null,
                    change.rate?.toDouble()?.getRoundedDoubleIfFractionalPartIsZero().orEmpty(),
                    change.ratePrevious?.toDouble()?.getRoundedDoubleIfFractionalPartIsZero().orEmpty(),
                    change.schedulePrevious != null,
                    change.schedule?.lowercase().orEmpty(),
                    change.schedulePrevious?.lowercase().orEmpty(),
                    change.accruals?.paymentType !=
                    change.accrualsPrevious?.paymentType
                            && change.accruals?.paymentType != null
                            && change.accrualsPrevious?.paymentType != null,
                    when (change.accruals?.paymentType) {
                        // The current and previous types use the same mapping; any other enum
                        // value, or a null accruals block, gives NO_TYPE.
                        PaymentTypeEnum.BY_HOUR -> PaymentType.HOUR
                        PaymentTypeEnum.BY_MONTH -> PaymentType.MONTH
                        PaymentTypeEnum.BY_SHIFT -> PaymentType.SHIFT
                        else -> PaymentType.NO_TYPE
                    },
                    when (change.accrualsPrevious?.paymentType) {
                        // The previous type becomes NO_TYPE whenever accrualsPrevious is null, and
                        // in that case the sum after the presence flag is -1.0.
                        PaymentTypeEnum.BY_HOUR -> PaymentType.HOUR
                        PaymentTypeEnum.BY_MONTH -> PaymentType.MONTH
                        PaymentTypeEnum.BY_SHIFT -> PaymentType.SHIFT
                        else -> PaymentType.NO_TYPE
                    },
                    change.accrualsPrevious != null,
                    change.accruals?.accrualSum ?: -1.0,
                    change.accrualsPrevious?.accrualSum ?: -1.0,
                    change.hasChanges
            )
}
