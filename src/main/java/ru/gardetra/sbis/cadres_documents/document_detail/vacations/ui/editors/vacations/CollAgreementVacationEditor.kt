/*
 * Holds the event label, event date and sum of a CollAgreement vacation for data binding.
 * readSpecificFields fills them from a document, and hasChanges adds the event date to the
 * inherited comparison. updateSpecificFields writes only the date back, so the label and sum are
 * display-only in this editor.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import androidx.databinding.ObservableField

import java.util.Date

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CollAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@ScreenScope
class CollAgreementVacationEditor @Inject constructor(
        baseEditor: BaseVacationEditor,
        periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<CollAgreement>(baseEditor, periodVacationEditor) {

    /** Название события. */
    val eventLabel = ObservableString()

    /** Дата события. */
    val eventDate = ObservableField<Date>()

    /** Сумма. */
    val sum = ObservableField<Sum>()

    override fun hasChanges(vacation: CollAgreement): Boolean {
        if (super.hasChanges(vacation)) {
            return true
        }
        // A null date field against a document that has a date counts as a change.
        return vacation.eventDate != eventDate.get()
    }

    override fun updateCommonInfo(document: CollAgreement, commonInfo: CommonInfo): CollAgreement =
            document.copy(commonInfo)

    /**
     * A null field falls back to the document's own date, so an unset date never erases the stored
     * one.
     */
    override fun updateSpecificFields(document: CollAgreement): CollAgreement =
            document.copy(
                    eventDate = eventDate.get() ?: document.eventDate
            )

    override fun readSpecificFields(vacation: CollAgreement) {
        // Null values in the document leave the label and date as they were, so a previous read
        // survives; the sum is replaced even with null.
        vacation.eventLabel?.let {
            eventLabel.set(it)
        }
        vacation.eventDate?.let {
            eventDate.set(it)
        }
        sum.set(vacation.sum)
    }
}
