/*
 * Edits annual vacations, adding the window text, its working-days periods and the calculated sum
 * on top of the base editor. These values are loaded from the Annual model in readSpecificFields.
 * The periods can also change through a listener registered with the actions provider, which
 * stores them and asks the handler to recalculate the vacation. A callback on the read-only flag
 * and the periods keeps canShowWorkingDaysPeriods in step, and the edited periods are written back
 * into the result document.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsProvider
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Annual
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.isTrue

/**
 * Редактирование ежегодного отпуска.
 *
 */
@ScreenScope
internal class AnnualVacationEditor @Inject constructor(
    baseEditor: BaseVacationEditor,
    periodVacationEditor: PeriodVacationEditor,
    vacationActionsHandler: VacationActionsHandler,
    vacationActionsProvider: VacationActionsProvider
) : AbstractVacationEditor<Annual>(baseEditor, periodVacationEditor) {

    /**
     * Updates are allowed only when the loaded model permitted them and no window text is set.
     */
    override fun canUpdateWorkingDaysPeriods(): Boolean = canUpdateWorkingDaysPeriods && workingPeriod.get() == null
    /**
     * Plain field loaded from the model. Changing it alone does not re-run the visibility
     * callback.
     */
    var canUpdateWorkingDaysPeriods: Boolean = false
        private set

    override fun hasWorkingPeriods(): Boolean = workingPeriod.get() == null

    /** Окно, если есть.*/
    val workingPeriod = ObservableField<String>()

    /** Данные об окне.*/
    var workingPeriodDetailed: List<WithoutCountPeriodInfo> = emptyList()
        private set

    /** Период окна.*/
    val vacationWorkPeriods = ObservableField<List<Period>>()

    /**
     * Null until the model or the provider listener supplies periods.
     */
    override fun getWorkingDaysPeriods(): List<Period>? = vacationWorkPeriods.get()

    /** Отображать ли период окна в UI. */
    val canShowWorkingDaysPeriods = ObservableField(false)

    /** сумма расчёта.*/
    val sum = ObservableField<Sum>()

    init {
        // Each change from the provider stores the new periods, which also fires the visibility
        // callback, and then triggers recalculation.
        vacationActionsProvider.setWorkingDaysPeriodsChangeListener { wdPeriods ->
            vacationWorkPeriods.set(wdPeriods)
            vacationActionsHandler.calculateVacation()
        }
        // Only these two observables are watched, so visibility is recomputed when one of them
        // notifies a change.
        arrayOf(isReadOnly, vacationWorkPeriods).forEach { observable ->
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Shown when there are more than one period, or when isReadOnly.isTrue does
                    // not hold and updates are permitted. For example, one period while read-only
                    // is hidden, and one period while editing with the flag set is shown. Null
                    // periods count as zero.
                    canShowWorkingDaysPeriods.set((vacationWorkPeriods.get()?.size ?: 0) > 1
                            || !isReadOnly.isTrue && canUpdateWorkingDaysPeriods)
                }
            })
        }
    }

    override fun readSpecificFields(vacation: Annual) {
        workingPeriod.set(vacation.workingPeriod)
        workingPeriodDetailed = vacation.workingPeriodDetailed
        // The flag is set before the periods, so the visibility callback fired by that set sees the
        // current flag value.
        canUpdateWorkingDaysPeriods = vacation.canUpdateWorkingDaysPeriods
        vacationWorkPeriods.set(vacation.workingDaysPeriods)
        sum.set(vacation.sum)
    }

    /**
     * Base period and comment are checked first. After that, the period lists are compared by
     * equality, so a null edited list differs from any non-null model list.
     */
    override fun hasChanges(vacation: Annual): Boolean {
        if (super.hasChanges(vacation)) {
            return true
        }
        val currentWorkPeriods = vacationWorkPeriods.get()
        return vacation.workingDaysPeriods != currentWorkPeriods
    }

    /**
     * Null edited periods are written as an empty list.
     */
    override fun updateSpecificFields(document: Annual): Annual = with(document) {
        copy(
            workingDaysPeriods = vacationWorkPeriods.get() ?: emptyList()
        )
    }

    /**
     * Only common info is swapped here. Periods are written afterwards by updateSpecificFields.
     */
    override fun updateCommonInfo(document: Annual, commonInfo: CommonInfo): Annual = document.copy(
        commonInfo = commonInfo
    )
}
