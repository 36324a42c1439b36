/*
 * Shows the sum of a Dispensary vacation next to the shared fields handled by
 * AbstractVacationEditor. readSpecificFields fills the sum from each loaded document, and
 * updateCommonInfo copies the shared info into the document.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import androidx.databinding.ObservableField

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Dispensary
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@ScreenScope
class DispensaryVacationEditor @Inject constructor(
        baseEditor: BaseVacationEditor,
        periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<Dispensary>(baseEditor, periodVacationEditor) {

    /** Сумма. */
    val sum = ObservableField<Sum>()

    override fun updateCommonInfo(document: Dispensary, commonInfo: CommonInfo): Dispensary =
            document.copy(commonInfo)

    override fun readSpecificFields(vacation: Dispensary) {
        // The sum is only read from the document and never written back, so a null sum clears the
        // field.
        sum.set(vacation.sum)
    }
}
