/*
 * ViewModel for the period-correction screen: it keeps the reason text and, in Period mode, the
 * start and end dates. Each date is paired with a flag saying whether the days-off lookup returned
 * anything for it. Both dates are combined with an inclusive day count and exposed as LiveData. On
 * apply, the reason goes to the shared view model, either as a reason edit or as a new correction
 * request.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase

/** ViewModel экрана "Заявка на корректировку периода" */
internal class BusinessTripCorrectionPeriodViewModel(
    private val screenMode: CorrectionScreenMode,
    daysOffUseCase: Lazy<DaysOffUseCase>,
    private val sharedViewModel: BusinessTripSharedViewModel
) : ViewModel() {

    val screenModeLiveData: LiveData<CorrectionScreenMode> = MutableLiveData(screenMode)
    /**
     * Prefilled only in Reason mode; otherwise null, which onApplyClick sends as an empty string.
     */
    val reason = MutableLiveData<String>(
        if (screenMode is CorrectionScreenMode.Reason) screenMode.reason
        else null
    )

    // Флоу периода
    private val startDateFlow = MutableStateFlow<Pair<LocalDate?, Boolean>>(null to false)
    /**
     * Both flows start at (null, false), so periodFlow first emits a zero-day period until real
     * dates arrive.
     */
    private val endDateFlow = MutableStateFlow<Pair<LocalDate?, Boolean>>(null to false)
    private val periodFlow: LiveData<Triple<Pair<LocalDate?, Boolean>, Pair<LocalDate?, Boolean>, Int>> =
        startDateFlow.combine(endDateFlow) { startFlow, endFlow -> (startFlow to endFlow) }
            .map { (startFlow, endFlow) ->
                Triple(
                    startFlow,
                    endFlow,
                    duration(startFlow.first to endFlow.first)
                )
            }
            .asLiveData()

    init {
        if (screenMode is CorrectionScreenMode.Period) {
            val startDate = screenMode.startDate
            val endDate = screenMode.endDate

            // Dates are emitted with a false flag first, so the period shows before the days-off
            // lookups complete; each lookup later re-emits its date with the result.
            viewModelScope.launch {
                startDateFlow.emit(startDate to false)
                endDateFlow.emit(endDate to false)
            }

            // Each lookup passes the same date as both bounds, so it asks about that single day
            // only.
            val douc = daysOffUseCase.get()
            viewModelScope.launch {
                douc.invokeWithCallback(
                    startDate.toDate(),
                    startDate.toDate(),
                ).map { it.isNotEmpty() }
                    .collect { startDateFlow.emit(startDate to it) }
            }
            viewModelScope.launch {
                douc.invokeWithCallback(
                    endDate.toDate(),
                    endDate.toDate(),
                ).map { it.isNotEmpty() }
                    .collect { endDateFlow.emit(endDate to it) }
            }
        }
    }

    /**
     * Inclusive day count: from the 3rd to the 5th gives Period days 2, plus 1, so 3. A null end
     * counts as one day, and a null start gives 0.
     */
    private fun duration(dates: Pair<LocalDate?, LocalDate?>?): Int =
        if (dates != null) {
            val (from, to) = dates
            if (from != null) {
                val p = Period(from, to ?: from, PeriodType.days())
                p.days + 1
            } else 0
        } else 0

    fun getPeriodFlow() = periodFlow

    fun onApplyClick() {
        viewModelScope.launch {
            val reasonText = reason.value ?: ""

            // Every mode except Reason creates a correction, and the boolean is true only for
            // Cancel.
            if (screenMode is CorrectionScreenMode.Reason) {
                sharedViewModel.editCorrectionReason.onNext(reasonText)
            } else {
                sharedViewModel.createCorrection.onNext(
                    reasonText to (screenMode is CorrectionScreenMode.Cancel)
                )
            }
        }
    }

    fun onReasonChanged(reason: String) {
        this.reason.value = reason
    }
}
