package ru.gardetra.sbis.calendar.events.plan_vacation

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.arch.viewstate.ViewState
import ru.gardetra.sbis.calendar.generated.CreateVacationResult
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.generated.VacationPreviewResult

/**
 * Состояние отображения контрола планирования отпуска.
 */
internal sealed class PlanVacationViewState : ViewState<PlanVacationViewEvent> {

    /**
     * Отображение контрола для просмотра существующего отпуска (с возможностью редактирования или удаления).
     *
     * @property optionIconVisibility видимость иконки для открытия меню с возможными действиями с отпуском
     */
    data class View(
        val optionIconVisibility: Boolean
    ) : PlanVacationViewState() {
        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when {
                event == PlanVacationViewEvent.ClickDelete -> DialogDelete
                // ClickChange does not switch state by itself. The switch to Change happens on the
                // following Success.
                event == PlanVacationViewEvent.ClickChange -> this
                event == PlanVacationViewEvent.Success -> Change
                event is PlanVacationViewEvent.Failure -> this
                event is PlanVacationViewEvent.TakeVacationSuccess -> Finish
                // Re-reading the vacation only refreshes whether the options icon is visible.
                event is PlanVacationViewEvent.ReadVacation -> View(optionIconVisibility = event.optionIconVisibility)
                else -> this
            }
        }
    }

    /**
     * Переключение экрана в состояние изменения существующего отпуска.
     */
    object Change : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when {
                // Entering Changed with no preview data means ClickSave does nothing until
                // ReviewSuccess arrives.
                event is PlanVacationViewEvent.DescChanged -> Changed(null, Pair(null, null))
                // Only a real change of the chain id moves to editing, so an unchanged value keeps
                // this state.
                event is PlanVacationViewEvent.ChainIdChanged -> if (event.changed) Changed(null, Pair(null, null)) else this
                event is PlanVacationViewEvent.PeriodChanged -> Changed(null, event.period)
                else -> this
            }
        }
    }

    /**
     * Экран изменяет существующий отпуск.
     *
     * @property vacationPeriod данные отпуска для изменения
     * @property period даты начала и окончания отпуска
     */
    class Changed(
        private val vacationPeriod: VacationPreviewResult?,
        val period: Pair<LocalDate?, LocalDate?>
    ) : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when {
                event is PlanVacationViewEvent.ClickSave -> {
                    // Saving needs preview data, so ClickSave is ignored until a ReviewSuccess
                    // supplies it.
                    if (vacationPeriod == null) return this
                    // The end date falls back to the chosen start date before the preview's end
                    // date, so a single picked day is a one-day vacation: period (10 Jul, null)
                    // saves as (10 Jul, 10 Jul). Only when both dates are null are the preview's
                    // own start and end dates used.
                    val startDate = period.first ?: LocalDate(vacationPeriod.dateStart)
                    val endDate = period.second ?: period.first ?: LocalDate(vacationPeriod.dateEnd)

                    val pair = Pair(startDate, endDate)

                    when {
                        // A past start date is checked first, so it always asks for confirmation,
                        // even for a vacation from the vacation schedule.
                        pair.first < LocalDate.now() -> DialogPastSave(vacationPeriod, pair)
                        vacationPeriod.periodsOnDateStart?.vacationScheduleId != null -> {
                            when {
                                // The confirmation dialog appears only when the start date belongs
                                // to a schedule entry and the dates differ from the schedule
                                // event. With no event, isPeriodChanged is false and the vacation
                                // is saved directly.
                                isPeriodChanged(pair, event.event) -> DialogSave(vacationPeriod, pair)
                                else -> Saving(vacationPeriod, pair)
                            }
                        }
                        else -> Saving(vacationPeriod, pair)
                    }
                }
                event == PlanVacationViewEvent.ClickRevert -> Revert(vacationPeriod, period)
                event is PlanVacationViewEvent.PeriodChanged -> Changed(vacationPeriod, event.period)
                // New preview data replaces the old while the user's selected period is kept.
                event is PlanVacationViewEvent.ReviewSuccess -> Changed(event.vacationPeriod, period)
                // A failed review drops the preview data, and ChangeFailure keeps only the period.
                event is PlanVacationViewEvent.ReviewFailure -> ChangeFailure(period)
                event is PlanVacationViewEvent.Success -> Change
                else -> this
            }
        }

        /**
         * Проверяет, отличаются ли даты начала и конца отпуска от дат события расписания отпусков.
         *
         * @param pair           начальная и конечная даты, указанные пользователем при заполнении диалога
         * @param eventScheduler событие расписания отпусков
         *
         * @return true, если даты отличаются; false, если совпадают или события нет
         */
        private fun isPeriodChanged(pair: Pair<LocalDate?, LocalDate?>, eventScheduler: EventDto?): Boolean =
            eventScheduler?.let { event -> pair.first != LocalDate(event.timeStart) || pair.second != LocalDate(event.timeEnd) } ?: false
    }

    /**
     * Диалог подтверждения удаления отпуска пользователем.
     */
    object DialogDelete : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when (event) {
                PlanVacationViewEvent.ClickYes -> Deleted
                // Declining or cancelling returns to viewing with the options icon always shown.
                PlanVacationViewEvent.ClickNo -> View(optionIconVisibility = true)
                PlanVacationViewEvent.Cancel -> View(optionIconVisibility = true)
                else -> this
            }
        }
    }

    /**
     * Состояние удаления отпуска.
     */
    object Deleted : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            // Every event except ApproveDelete is ignored while deleting.
            return if (event is PlanVacationViewEvent.ApproveDelete) DialogApproveDelete(event.year) else this
        }
    }

    /**
     * Диалог согласования переноса отпуска из расписания.
     *
     * @property year текущий год, для которого открыт контрол.
     * @property answer ответ пользователя: согласен/не согласен или null, если по умолчанию
     */
    class DialogApproveSchedule(
        val year: Int,
        val answer: Boolean? = null
    ) : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): ViewState<PlanVacationViewEvent> {
            return when {
                event is PlanVacationViewEvent.Failure -> Finish
                event is PlanVacationViewEvent.Success -> Finish
                // The answer is stored in a new instance with the same year.
                event is PlanVacationViewEvent.ClickYes -> DialogApproveSchedule(year, answer = true)
                event is PlanVacationViewEvent.ClickNo -> DialogApproveSchedule(year, answer = false)
                else -> this
            }
        }
    }

    /**
     * Диалог удаления отпуска (для отпуска, перенесенного из расписания отпусков).
     *
     * @property year текущий год, для которого открыт контрол.
     */
    class DialogApproveDelete(
        val year: Int
    ) : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            // Only ClickNo leaves this dialog. Every other event, ClickYes included, keeps it
            // open.
            return if (event == PlanVacationViewEvent.ClickNo) Finish else this
        }
    }

    /**
     * Диалог с предупреждением о создании/редактировании отпуска датами в прошлом.
     *
     * @property vacationPeriod данные создаваемого/редактируемого отпуска
     * @property period даты
     */
    class DialogPastSave(
        private val vacationPeriod: VacationPreviewResult,
        val period: Pair<LocalDate?, LocalDate?>
    ) : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when (event) {
                PlanVacationViewEvent.ClickYes -> Saving(vacationPeriod, period)
                PlanVacationViewEvent.ClickNo -> Changed(vacationPeriod, period)
                PlanVacationViewEvent.Cancel -> Changed(vacationPeriod, period)
                else -> this
            }
        }
    }

    /**
     * Отмена изменения отпуска.
     *
     * @property vacationPeriod данные отпуска
     * @property period даты
     */
    class Revert(
        private val vacationPeriod: VacationPreviewResult?,
        private val period: Pair<LocalDate?, LocalDate?>
    ) : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when {
                event == PlanVacationViewEvent.Success -> Change
                // On failure, editing returns with the same data and dates that were being
                // reverted.
                event is PlanVacationViewEvent.Failure -> Changed(vacationPeriod, period)
                else -> this
            }
        }
    }

    /**
     * Сохранение или создание данных отпуска.
     *
     * @property vacationPeriod данные отпуска
     * @property period даты
     */
    class Saving(
        private val vacationPeriod: VacationPreviewResult,
        val period: Pair<LocalDate?, LocalDate?>
    ) : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when {
                // This branch must stay above the plain AddSuccess branch. A result with an error
                // code goes back to editing, and any other AddSuccess keeps Saving, which waits
                // for Success.
                event is PlanVacationViewEvent.AddSuccess && event.createVacationResult.syncErrorCode != SyncErrorCode.NONE -> Changed(vacationPeriod, period)
                event is PlanVacationViewEvent.AddSuccess -> this
                event is PlanVacationViewEvent.Success -> Finish
                event is PlanVacationViewEvent.Failure -> Changed(vacationPeriod, period)
                event is PlanVacationViewEvent.ApproveSchedule -> DialogApproveSchedule(event.year)
                // NeedSign here only reaches Finish. A second NeedSign, received in Finish, opens
                // the signing page.
                event is PlanVacationViewEvent.NeedSign -> Finish
                else -> this
            }
        }
    }

    /**
     * Диалог подтверждения сохранения отпуска из расписания отпусков с измененными датами.
     *
     * @property vacationPeriod данные отпуска
     * @property period даты
     */
    class DialogSave(
        private val vacationPeriod: VacationPreviewResult,
        val period: Pair<LocalDate?, LocalDate?>
    ) : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when {
                event is PlanVacationViewEvent.ClickNo -> Changed(vacationPeriod, period)
                event is PlanVacationViewEvent.Cancel -> Changed(vacationPeriod, period)
                event is PlanVacationViewEvent.ClickYes -> Saving(vacationPeriod, period)
                // Unlike Saving, this state finishes on an AddSuccess without an error code,
                // without waiting for Success.
                event is PlanVacationViewEvent.AddSuccess -> if (event.createVacationResult.syncErrorCode != SyncErrorCode.NONE) Changed(vacationPeriod, period) else Finish
                else -> this
            }
        }
    }

    /**
     * Состояние, после которого можно закрывать экран.
     */
    object Finish : PlanVacationViewState() {

        /**
         * Finish is not terminal. A schedule approval or a signing request can still follow it.
         */
        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when {
                event is PlanVacationViewEvent.ApproveSchedule -> DialogApproveSchedule(event.year)
                event is PlanVacationViewEvent.NeedSign -> WebViewDoc
                else -> this
            }
        }
    }

    /**
     * Изменение отпуска после ошибки проверки периода.
     *
     * @property period даты
     */
    class ChangeFailure(
        private val period: Pair<LocalDate?, LocalDate?>
    ) : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when {
                event is PlanVacationViewEvent.PeriodChanged -> Changed(null, event.period)
                // The revert carries no preview data, so if it fails the state returns to a
                // Changed in which ClickSave is ignored.
                event is PlanVacationViewEvent.ClickRevert -> Revert(null, period)
                else -> this
            }
        }
    }

    /**
     * Диалог подтверждения продолжения работы, несмотря на ошибку.
     *
     * @property vacationPeriod данные отпуска для изменений
     * @property createVacationResult данные отпуска после сохранения
     */
    class DialogContinue(
        private val vacationPeriod: VacationPreviewResult,
        val createVacationResult: CreateVacationResult
    ) : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): PlanVacationViewState {
            return when (event) {
                // Editing resumes with the preview data but with no selected dates. A later
                // ClickSave then uses the preview's own dates.
                PlanVacationViewEvent.ClickYes -> Changed(vacationPeriod, Pair(null, null))
                PlanVacationViewEvent.ClickNo -> Finish
                PlanVacationViewEvent.Cancel -> Finish
                else -> this
            }
        }
    }


    /**
     * Экран с docWebView - страницей подписания отпуска.
     */
    object WebViewDoc : PlanVacationViewState() {

        override fun consume(event: PlanVacationViewEvent): ViewState<PlanVacationViewEvent> {
            return when {
                event is PlanVacationViewEvent.Failure -> Finish
                event is PlanVacationViewEvent.Success -> Finish
                else -> this
            }
        }
    }

}
