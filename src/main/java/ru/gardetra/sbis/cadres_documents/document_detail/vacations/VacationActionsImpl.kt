/*
 * Sends each vacation-screen action to VacationsRouter, adding only small guards and argument
 * building, and turns change notifications into one recalculation event. Days-count changes,
 * period changes and explicit calculation requests all emit Unit into onVacationUpdated, which the
 * provider side exposes for collecting. The calendar setup listener is kept here:
 * setOnCalendarSetupListener stores it and getOnCalendarSetupListener returns it, so it must be
 * set before cells read it.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations

import android.view.View

import androidx.annotation.VisibleForTesting

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

import org.joda.time.LocalDate

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.SelectPositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.ShortPositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.WithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.AbstractVacation
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationsRouter
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods.WorkingPeriodsPanel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods_without_count.WorkingPeriodsWithoutCountDialog
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.personal_documents_common.utils.RulesViolationException
import ru.gardetra.sbis.staffdoc.generated.PaidOrNotDto

@VisibleForTesting
internal class VacationActionsImpl(
    private val router: VacationsRouter,
) : VacationActionsHandler, VacationActionsProvider {

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never suspends and never fails, and a
     * burst of triggers collapses into the latest one if the collector is slow. Emissions made
     * while nobody is collecting are lost, because there is no replay.
     */
    override val onVacationUpdated: MutableSharedFlow<Unit> = createDefaultMutableSharedFlow()

    /**
     * A no-op default means the getter never returns null, even if setOnCalendarSetupListener has
     * not been called yet.
     */
    private var calendarSetupListener: PeriodWithCommentCell.Config.OnSetupListener =
        PeriodWithCommentCell.Config.OnSetupListener { }

    /**
     * Returns the listener stored at call time, so a caller that keeps this reference will not see
     * a later replacement.
     */
    override fun getOnCalendarSetupListener() = calendarSetupListener

    override fun openUserProfile(userUuid: UUID) {
        router.openProfile(userUuid)
    }

    override fun openPositionSelector(
        anchor: View,
        positionInfo: SelectPositionInfo,
        onPositionSelected: (ShortPositionInfo) -> Unit,
    ) {
        router.openPositionSelector(anchor, positionInfo, onPositionSelected)
    }

    override fun openGroundInfoDialog(grounds: List<PositionInfo.DetailedInfo.ByDaysDetailed.Ground>) {
        // With an empty list no dialog opens, and the call does nothing.
        if (grounds.isNotEmpty()) {
            router.showGroundsInfo(grounds)
        }
    }

    override fun openPaidOrNotSelector(
        anchor: View,
        isPaid: Boolean,
        values: List<PaidOrNotDto>,
        onPaidOrNotSelected: (PaidOrNotDto) -> Unit,
    ) {
        router.openPaidOrNotSelector(anchor, isPaid, values, onPaidOrNotSelected)
    }

    override fun openDatePicker(currentDate: Date?, onDateSelected: (Date) -> Unit) {
        router.openDatePicker(currentDate, onDateSelected)
    }

    override fun openWorkingPeriods(vacation: AbstractVacation) {
        // Only the document UUID is passed, so the panel gets everything else from that
        // identifier.
        router.openWorkingPeriods(
            WorkingPeriodsPanel.Args(vacation.commonInfo.docUuid)
        )
    }

    override fun openWorkingPeriods(info: List<WithoutCountPeriodInfo>, isAnnual: Boolean) {
        // isAnnual chooses two things: the title resource (vacation or compensation) and whether
        // the comment is shown. The comment appears only for the annual case.
        router.openWorkingPeriods(WorkingPeriodsWithoutCountDialog.Args(
            info = info,
            title = PlatformSbisString.Res(
                if (isAnnual) {
                    R.string.cadres_documents_vacations_vacation_periods_without_count_dialog_title
                } else {
                    R.string.cadres_documents_vacations_vacation_periods_without_count_compensation_dialog_title
                }
            ),
            needShowComment = isAnnual
        ))
    }

    override fun openWorkingDaysPeriods(
        isReadOnly: Boolean,
        periods: List<Period>,
        startDate: LocalDate?,
        endDate: LocalDate?,
    ) {
        router.openWorkingDaysPeriods(isReadOnly, periods, startDate, endDate)
    }

    override fun setWorkingDaysPeriodsChangeListener(listener: (periods: List<Period>) -> Unit) {
        router.setWorkingDaysPeriodsChangeListener(listener)
    }

    override fun openRulesViolationDialog(rulesException: RulesViolationException) {
        router.openRulesViolationDialog(rulesException)
    }

    /**
     * This and the two change callbacks below emit the same Unit, so a collector cannot tell which
     * trigger fired.
     */
    override fun calculateVacation() {
        onVacationUpdated.tryEmit(Unit)
    }

    override fun onDaysCountChanged() {
        onVacationUpdated.tryEmit(Unit)
    }

    override fun onPeriodChanged() {
        onVacationUpdated.tryEmit(Unit)
    }

    override fun openWarnDialog(anchor: View, errMsg: String?) {
        // A null message shows no warning at all.
        if (errMsg != null) {
            router.showWarningMessage(anchor, errMsg)
        }
    }

    override fun openConfirmDialog(msg: String?) {
        // A null message returns early and no dialog is shown.
        msg ?: return
        router.showConfirmDialog(msg)
    }

    override fun openYesNoDialog(
        msg: String,
        onYes: (ContainerViewModel) -> Unit,
        onNo: (ContainerViewModel) -> Unit,
    ) {
        router.showYesNoDialog(msg, onYes, onNo)
    }

    override fun setOnCalendarSetupListener(listener: PeriodWithCommentCell.Config.OnSetupListener) {
        // Replaces any earlier listener. Only readers that call the getter afterwards receive the
        // new one.
        calendarSetupListener = listener
    }

    /**
     * The generic type lets the same buffer policy be reused for any event type.
     */
    private fun <T> createDefaultMutableSharedFlow(): MutableSharedFlow<T> =
        MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
}
