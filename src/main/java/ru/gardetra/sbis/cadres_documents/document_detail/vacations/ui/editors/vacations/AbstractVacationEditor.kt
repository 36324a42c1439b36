/*
 * Joins the shared-state editor and the period editor by delegation, and adds the load, compare
 * and build cycle for a vacation model. update copies a model into the observable fields and then
 * lets subclasses read their own fields. hasChanges compares period and comment with the model.
 * getResultDocument builds a new model from the original plus edited values, first through
 * updateCommonInfo and then through updateSpecificFields. Working-days support is off by default,
 * and a one-shot flag lets the next rules check be skipped.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.AbstractVacation
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.VacationEditor
import ru.gardetra.sbis.personal_documents_common.utils.Result

/**
 * Базовая реализация [VacationEditor].
 *
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class AbstractVacationEditor<T : AbstractVacation> (
    private val baseEditor: BaseVacationEditor,
    private val periodVacationEditor: PeriodVacationEditor
) : VacationEditor<T>,
    BaseVacationEditor by baseEditor,
    PeriodVacationEditor by periodVacationEditor {

    /**
     * Set by skipNextRulesCheck and cleared when consumed, so one request skips one check.
     */
    private val skipCheckRules = AtomicBoolean(false)

    override fun skipNextRulesCheck() {
        skipCheckRules.set(true)
    }

    /**
     * getAndSet returns the old value and resets it, so after skipNextRulesCheck the first call
     * returns true and the next returns false.
     */
    override fun consumeSkipRulesCheck() = skipCheckRules.getAndSet(false)

    @Suppress("MemberVisibilityCanBePrivate")
    override fun needForceCalculate(vacation: T): Boolean = period.get()?.let {
        it.start != null && it.end == null
    } ?: false

    override fun hasWorkingPeriods(): Boolean = false

    override fun getWorkingDaysPeriods(): List<Period>? = null

    override fun canUpdateWorkingDaysPeriods(): Boolean = false

    override fun hasChanges(vacation: T): Boolean {
        if (vacation.period.start != period.get()?.start) {
            return true
        }
        if (vacation.period.end != period.get()?.end) {
            return true
        }
        return vacation.comment != comment.get()
    }

    final override fun update(vacation: T) {
        // Subclass fields are read last, after the base state has been refreshed from the same
        // model.
        setCommonInfo(vacation.commonInfo)
        setPeriod(vacation.period)
        periodReadOnly = vacation.periodReadOnly
        readSpecificFields(vacation)
    }

    open fun readSpecificFields(vacation: T) {}

    private fun T.getResultCommonInfo(): CommonInfo {
        // If no start date was edited, the original model's period is kept. The one-day rule below
        // applies only when a start exists.
        val editedPeriod = this@AbstractVacationEditor.period.get()
        // Если выбрана только первая дата, период считается однодневным
        val resultPeriod = editedPeriod?.start?.let { start -> Period(start, editedPeriod.end ?: start) } ?: period
        // Position selection falls back to the original's when the editor has none, but the
        // comment is always taken from the editor, even when it is null.
        return commonInfo.copy(
            selectPositionInfo = this@AbstractVacationEditor.selectPositionInfo.get() ?: selectPositionInfo,
            period = resultPeriod,
            comment = this@AbstractVacationEditor.comment.get()
        )
    }

    open fun updateSpecificFields(document: T): T = document

    abstract fun updateCommonInfo(document: T, commonInfo: CommonInfo): T

    final override fun getResultDocument(originalDocument: T): Result<T> {
        val commonInfo = originalDocument.getResultCommonInfo()
        // The result is always Success. Common info is replaced first, and subclass fields are
        // then applied to that copy.
        return Result.Success(originalDocument.let { updateCommonInfo(it, commonInfo) }.let {
            updateSpecificFields(it)
        })
    }
}
