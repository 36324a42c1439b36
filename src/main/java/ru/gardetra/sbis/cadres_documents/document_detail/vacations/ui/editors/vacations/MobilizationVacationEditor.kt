/*
 * Edits the ground text and the manual-period flag of a Mobilization vacation. readSpecificFields
 * fills both from a document. hasChanges and updateSpecificFields treat a blank ground as equal to
 * a missing one, so opening and saving a document without a ground leaves it null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import androidx.databinding.ObservableField

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Mobilization
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@ScreenScope
class MobilizationVacationEditor @Inject constructor(
        baseEditor: BaseVacationEditor,
        periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<Mobilization>(baseEditor, periodVacationEditor) {

    /**
     * Признак того, что период изменен вручную.
     */
    val isPeriodManuallyCorrected = ObservableField(false)

    val ground = ObservableField<String>()

    override fun hasChanges(vacation: Mobilization): Boolean {
        if (super.hasChanges(vacation)) {
            return true
        }
        // Пустое основание не считается изменением, если в документе его не было
        if (vacation.ground == null && ground.get().isNullOrBlank()) {
            return false
        }
        // Example: document "A" and field "" differ here, so clearing an existing ground is
        // reported.
        return vacation.ground != ground.get()
    }

    override fun updateCommonInfo(document: Mobilization, commonInfo: CommonInfo): Mobilization =
        document.copy(commonInfo)

    override fun updateSpecificFields(document: Mobilization): Mobilization =
            document.copy(
                    ground = ground.get().let {
                        // Document null and field "  " store null; document "A" and field "" store
                        // the empty text.
                        if (document.ground == null && it.isNullOrBlank()) null else it
                    },
                    isPeriodManuallyCorrected = isPeriodManuallyCorrected.get()
                            ?: document.isPeriodManuallyCorrected
            )

    override fun readSpecificFields(vacation: Mobilization) {
        // Overwrites the initial false with the document's flag; updateSpecificFields falls back
        // to the document only if the field is null.
        isPeriodManuallyCorrected.set(vacation.isPeriodManuallyCorrected)
        ground.set(vacation.ground)
    }
}
