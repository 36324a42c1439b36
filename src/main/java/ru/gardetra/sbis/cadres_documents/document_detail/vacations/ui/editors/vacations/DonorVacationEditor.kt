/*
 * Shows the sum of a Donor vacation beside the shared fields handled by AbstractVacationEditor;
 * the sum flows one way, from the loaded document into the bound field.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import androidx.databinding.ObservableField

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Donor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@ScreenScope
class DonorVacationEditor @Inject constructor(
        baseEditor: BaseVacationEditor,
        periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<Donor>(baseEditor, periodVacationEditor) {

    /** Сумма. */
    val sum = ObservableField<Sum>()

    /**
     * Returns a copy of the document carrying the shared info assembled through the base editors.
     */
    override fun updateCommonInfo(document: Donor, commonInfo: CommonInfo): Donor =
            document.copy(commonInfo)

    override fun readSpecificFields(vacation: Donor) {
        // Replaced on every read, null included, since no override writes it back.
        sum.set(vacation.sum)
    }
}
