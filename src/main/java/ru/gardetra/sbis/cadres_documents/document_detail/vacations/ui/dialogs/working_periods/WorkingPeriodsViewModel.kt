/*
 * Loads a document's working periods from VacationController and flattens them into row models for
 * the panel. loadData subscribes a callback on the IO dispatcher and then requests the periods. On
 * each account-periods event the callback rebuilds the whole list. For every position it adds a
 * title row, then for every period a header row, an optional correction row and an optional note
 * row. Each vacation follows, with an optional comment row after it. The result replaces the value
 * of state, which the UI reads through items.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.cadres_documents.utils.formatWithoutTrailingZeros
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.staffdoc.generated.AccountPeriodDto
import ru.gardetra.sbis.staffdoc.generated.PeriodVacationSpecState
import ru.gardetra.sbis.staffdoc.generated.StringWithStateDto
import ru.gardetra.sbis.staffdoc.generated.VacationController
import ru.gardetra.sbis.staffdoc.generated.VacationEventCallback
import ru.gardetra.sbis.staffdoc.generated.VacationEventResult
import ru.gardetra.sbis.staffdoc.generated.VacationItemDto

internal class WorkingPeriodsViewModel : ViewModel() {

    /**
     * Obtained on first use, which is the first loadData call.
     */
    private val controller by lazy { VacationController.instance() }

    /**
     * Starts empty, so observers see no rows until the first account-periods event arrives. Each
     * event replaces the whole list rather than appending to it.
     */
    private val state = MutableStateFlow<List<WorkingPeriodsModel>>(emptyList())
    val items: StateFlow<List<WorkingPeriodsModel>> = state

    fun loadData(docUuid: UUID) {
        // Subscribing first means the callback is already registered when getPeriods runs. Every
        // loadData call subscribes another new callback.
        viewModelScope.launch(Dispatchers.IO) {
            controller.vacationEvent().subscribe(createVacationEventCallback())
            controller.getPeriods(docUuid)
        }
    }

    private fun createVacationEventCallback(): VacationEventCallback {
        return object : VacationEventCallback() {
            /**
             * Events of other kinds are ignored, and a null payload also leaves the current list
             * unchanged.
             */
            override fun onEvent(info: VacationEventResult) {
                if (info.isAccountPeriodsDto()) {
                    val periods = info.fieldAccountPeriodsDto ?: return
                    // The list is built completely before it is assigned to state, so observers
                    // never see a half-built list.
                    val models = mutableListOf<WorkingPeriodsModel>()
                    val accounts = periods.accountPeriodsByPositions
                    accounts.forEach {
                        // A position with a null title gets no title row, but its periods are
                        // still added.
                        addTitle(models, it.title)
                        // Null entries in a position's periods are skipped.
                        it.periods.filterNotNull().forEach { period ->
                            addPeriod(models, period)
                        }
                    }
                    state.value = models
                }
            }
        }
    }

    private fun addTitle(models: MutableList<WorkingPeriodsModel>, title: String?) {
        title ?: return
        models.add(WorkingPeriodsModel.Title(PlatformSbisString.Value(title)))
    }

    /**
     * The header row shows the period dates, the remainings note, the remainings days and a color
     * taken from the remainings state. A null remainings gives empty strings for both texts.
     */
    private fun addPeriod(models: MutableList<WorkingPeriodsModel>, period: AccountPeriodDto) {
        models.add(
            WorkingPeriodsModel.PeriodTitle(
                PlatformSbisString.Value(period.periodDatesStr),
                with(period.remainings) { this?.note?.let { PlatformSbisString.Value(it) } ?: PlatformSbisString.EMPTY },
                with(period.remainings) {
                    this?.days?.let { PlatformSbisString.Value(it.toDouble().formatWithoutTrailingZeros()) }
                        ?: PlatformSbisString.EMPTY
                },
                period.remainings?.state.toTextColor()
            )
        )
        // Correction and note rows are added only when present, and they come between the header
        // and the vacations.
        period.correction?.let { correction ->
            models.add(
                WorkingPeriodsModel.Correction(PlatformSbisString.Value(correction.info), correction.state.toTextColor())
            )
        }
        // The note row uses one state color for both its text and its days.
        period.note?.let { note ->
            models.add(
                WorkingPeriodsModel.Period(
                    text = PlatformSbisString.Value(note.note),
                    textColor = note.state.toTextColor(),
                    days = note.days?.let { PlatformSbisString.Value(it.toDouble().formatWithoutTrailingZeros()) }
                        ?: PlatformSbisString.EMPTY,
                    daysColor = note.state.toTextColor()
                )
            )
        }
        period.vacationList.forEach { vacation ->
            addVacation(models, vacation)
        }
    }

    /**
     * Each vacation becomes one Period row. A non-empty notes list makes that row clickable and
     * also adds a Comment row directly after it.
     */
    private fun addVacation(models: MutableList<WorkingPeriodsModel>, vacationItemDto: VacationItemDto) {
        val mainText = vacationItemDto.main.toText()
        val mainTextColor = vacationItemDto.main.toTextColor()
        val sideText = vacationItemDto.extDays?.let { extDays -> extDays.toText() }
        // The side color is null when extDays is missing or its state is null, although
        // toTextColor itself would still produce a color for a null state.
        val sideTextColor = vacationItemDto.extDays?.let { extDays -> extDays.toTextColor().takeIf { extDays.state != null } }
        val daysCount = PlatformSbisString.Value(vacationItemDto.days.days.formatWithoutTrailingZeros())
        val daysCountTextColor = vacationItemDto.days.state.toTextColor()
        val isClickable = vacationItemDto.notes.isNotEmpty()
        models.add(
            WorkingPeriodsModel.Period(
                mainText,
                mainTextColor,
                sideText,
                sideTextColor,
                daysCount,
                daysCountTextColor,
                1,
                isClickable
            )
        )
        if (vacationItemDto.notes.isNotEmpty()) {
            models.add(WorkingPeriodsModel.Comment(vacationItemDto.notes))
        }
    }

    private fun StringWithStateDto.toText(): SbisString {
        return PlatformSbisString.Value(info)
    }

    /**
     * Wraps the attribute that toTextColorAttr returns for this state, and the receiver may be
     * null.
     */
    private fun PeriodVacationSpecState?.toTextColor(): SbisColor.Attr {
        return SbisColor.Attr(toTextColorAttr())
    }

    /**
     * A null DTO is treated like a null state, so it gets the same color as a missing state.
     */
    private fun StringWithStateDto?.toTextColor(): SbisColor.Attr {
        return this?.state.toTextColor()
    }
}
