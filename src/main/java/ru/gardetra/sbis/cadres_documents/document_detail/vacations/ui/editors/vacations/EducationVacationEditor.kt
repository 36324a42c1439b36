/*
 * Edits the paid-or-unpaid choice of an Education vacation and shows its sum. readSpecificFields
 * loads the current choice, the list of allowed variants and the sum. hasChanges adds the choice
 * to the inherited comparison, and updateSpecificFields writes the choice back.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import androidx.databinding.ObservableField

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Education
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.staffdoc.generated.PaidOrNotDto

@ScreenScope
class EducationVacationEditor @Inject constructor(
        baseEditor: BaseVacationEditor,
        periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<Education>(baseEditor, periodVacationEditor) {

    val isPaid = ObservableField<PaidOrNotDto>()
    /**
     * Options offered to the user, replaced with the document's paySelectOptions on each read.
     */
    var payVariants: List<PaidOrNotDto> = emptyList()
        private set
    /** Сумма. */
    val sum = ObservableField<Sum>()

    override fun hasChanges(vacation: Education): Boolean {
        if (super.hasChanges(vacation)) {
            return true
        }
        // Compared directly, so a null choice against a document value counts as a change.
        return vacation.paidInfo != isPaid.get()
    }

    override fun updateCommonInfo(document: Education, commonInfo: CommonInfo): Education =
            document.copy(commonInfo)

    /**
     * A null choice keeps the document's own paidInfo.
     */
    override fun updateSpecificFields(document: Education): Education =
            document.copy(
                    paidInfo = isPaid.get() ?: document.paidInfo
            )

    override fun readSpecificFields(vacation: Education) {
        isPaid.set(vacation.paidInfo)
        payVariants = vacation.paySelectOptions
        sum.set(vacation.sum)
    }
}
