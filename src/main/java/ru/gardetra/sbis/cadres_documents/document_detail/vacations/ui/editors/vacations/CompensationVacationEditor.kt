/*
 * Keeps the editable days count and the read-only details of a Compensation vacation for data
 * binding. The days live as text in days and are parsed by daysOrNull, which feeds both hasChanges
 * and the CommonInfo built by updateCommonInfo. hasChanges checks only days and comment, and
 * needForceCalculate asks for a recalculation on every call.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import androidx.databinding.ObservableField

import java.util.Date

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Compensation
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.cadres_documents.utils.formatWithoutTrailingZeros
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@ScreenScope
class CompensationVacationEditor @Inject constructor(
        baseEditor: BaseVacationEditor,
        periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<Compensation>(baseEditor, periodVacationEditor) {

    var text: String = ""
        private set
    var withDismissal: Boolean = false
        private set

    val days = ObservableField<String>()
    /**
     * Blank or unparsable text gives null: "1.5" gives 1.5, while "" or "abc" give null.
     */
    private val daysOrNull: Double?
        get() = days.get()?.takeIf { it.isNotBlank() }?.toDoubleOrNull()

    val workingPeriod = ObservableField<String>()
    var workingPeriodDetailed = emptyList<WithoutCountPeriodInfo>()
        private set

    /** Дата увольнения. */
    val fireDate = ObservableField<Date>().apply { set(null) }

    /** Сумма. */
    val sum = ObservableField<Sum>()

    override fun hasWorkingPeriods(): Boolean = workingPeriod.get() == null

    override fun needForceCalculate(vacation: Compensation): Boolean = true

    /**
     * This override does not call the inherited hasChanges, so only the two checks below decide
     * the result.
     */
    override fun hasChanges(vacation: Compensation): Boolean = when {
        // Изменилось количество дней
        vacation.days != daysOrNull -> true

        // Изменился комментарий
        vacation.comment != comment.get() -> true

        else -> false
    }

    /**
     * The days parsed from the text field replace those in the shared info before the copy.
     */
    override fun updateCommonInfo(document: Compensation, commonInfo: CommonInfo): Compensation =
            document.copy(commonInfo.copy(days = daysOrNull))

    override fun readSpecificFields(vacation: Compensation) {
        text = vacation.text
        withDismissal = vacation.withDismissal
        // A null days value leaves the current text untouched, and equal text is not set again, so
        // the bound field is not rewritten with the same value.
        vacation.days?.let {
            val formatted = it.formatWithoutTrailingZeros()
            if (formatted != null) {
                if (days.get() != formatted) days.set(formatted)
            }
        }
        workingPeriod.set(vacation.workingPeriod)
        workingPeriodDetailed = vacation.workingPeriodDetailed
        fireDate.set(vacation.fireDate)
        sum.set(vacation.sum)
    }
}
