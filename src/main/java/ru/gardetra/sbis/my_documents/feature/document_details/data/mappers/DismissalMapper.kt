/*
 * Builds the detailed dismissal document. Common info, the fire date and its weekday come from the
 * staff document's cadres part. The reason and experience come from the DismissalOrder, and each
 * null string among them is replaced with an empty one.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.mappers

import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getOnlyDate
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.mapCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.DismissalDetailDocument
import ru.gardetra.sbis.staffdoc.generated.DismissalOrder
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

/**
 * Holds no state. The cadres document's dateStart is used as the fire date, and no end date is
 * read for this document type.
 */
internal object DismissalMapper {
    
    /** Маппер в подробный документ "Увольнение". */
    fun map(
        document: StaffDocument,
        dismissalOrder: DismissalOrder
    ): DismissalDetailDocument =
        DismissalDetailDocument(
            commonInfo = mapCommonInfo(
                document.document,
                document.cadresDocument.company
            ),
            fireDate = document.cadresDocument.dateStart.getOnlyDate(),
            fireWeekDate = document.cadresDocument.dateStartWeekDay.orEmpty(),
            reason = dismissalOrder.reason.orEmpty(),            
            experience = dismissalOrder.experience.orEmpty()
        )
    
}
