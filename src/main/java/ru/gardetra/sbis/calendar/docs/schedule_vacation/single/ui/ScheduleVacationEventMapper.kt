/*
 * Translates each event from the single vacation schedule view into the intent the store consumes,
 * with one branch per event. Events without data map to intent objects, some under a different
 * name. Events that carry data are smart-cast, and their fields are copied in order into the
 * intent's constructor. The mapper holds no state, so one instance can map any number of events in
 * any order.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore

/**
 * Маппер событий View в событие Store.
 */
internal class ScheduleVacationEventMapper : MapperInterface<ScheduleVacationSingleView.Event, ScheduleVacationSingleStore.Intent> {

    /**
     * The when is the return value and has no else branch, so it must cover every Event case. An
     * event added to the view without a branch here fails to compile.
     */
    override fun map(param: ScheduleVacationSingleView.Event): ScheduleVacationSingleStore.Intent {
        return when (param) {
            // Branches without a leading is compare against a single object by equality. Branches
            // with is match a type and can read its properties.
            ScheduleVacationSingleView.Event.AddVacation -> ScheduleVacationSingleStore.Intent.AddVacation
            ScheduleVacationSingleView.Event.MovablePanelClose -> ScheduleVacationSingleStore.Intent.MovablePanelClose
            is ScheduleVacationSingleView.Event.DetailVacations ->
                ScheduleVacationSingleStore.Intent.DetailVacations(param.chainId)
            is ScheduleVacationSingleView.Event.DeleteVacation ->
                ScheduleVacationSingleStore.Intent.DeleteVacation(param.workId, param.chainId, param.date)
            is ScheduleVacationSingleView.Event.OpenCalendar ->
                ScheduleVacationSingleStore.Intent.OpenCalendar(param.uuid, param.value)
            // The block-schedule event does not keep its name: it becomes the Verified intent.
            ScheduleVacationSingleView.Event.BlockSchedule -> ScheduleVacationSingleStore.Intent.Verified
            ScheduleVacationSingleView.Event.Save -> ScheduleVacationSingleStore.Intent.Save
            // The comment and date branches that follow pass their data along. DateSelected
            // becomes VacationPeriod, with start first and end second.
            ScheduleVacationSingleView.Event.FocusComment -> ScheduleVacationSingleStore.Intent.FocusComment
            is ScheduleVacationSingleView.Event.Comment -> ScheduleVacationSingleStore.Intent.Comment(
                param.uuid,
                param.comment
            )
            is ScheduleVacationSingleView.Event.DateSelected -> ScheduleVacationSingleStore.Intent.VacationPeriod(
                param.start, param.end
            )
            is ScheduleVacationSingleView.Event.AcceptRules -> ScheduleVacationSingleStore.Intent.AcceptRules(param.answer)
            // Back is renamed to NavigateBack, while ForceClose keeps its name.
            ScheduleVacationSingleView.Event.Back -> ScheduleVacationSingleStore.Intent.NavigateBack
            ScheduleVacationSingleView.Event.ForceClose -> ScheduleVacationSingleStore.Intent.ForceClose
            is ScheduleVacationSingleView.Event.IconMoreClick -> ScheduleVacationSingleStore.Intent.IconMoreClick(param.id)
            // The two branches after this one match by type with is, yet build intents that take
            // no arguments, so nothing from those events reaches the store.
            ScheduleVacationSingleView.Event.TimelineOpen -> ScheduleVacationSingleStore.Intent.TimelineOpen
            is ScheduleVacationSingleView.Event.CreateChangePlanSchedule -> ScheduleVacationSingleStore.Intent.CreateChangePlanSchedule
            is ScheduleVacationSingleView.Event.RevertChanges -> ScheduleVacationSingleStore.Intent.RevertChanges
            // The three choose-plan dialog outcomes (cancel, confirm and decline) each map to
            // their own intent, so the store can tell them apart.
            ScheduleVacationSingleView.Event.CancelChoosePlanDialog -> ScheduleVacationSingleStore.Intent.CancelChoosePlanDialog
            ScheduleVacationSingleView.Event.ConfirmChoosePlanDialog -> ScheduleVacationSingleStore.Intent.ConfirmChoosePlanDialog
            ScheduleVacationSingleView.Event.DeclineChoosePlanDialog -> ScheduleVacationSingleStore.Intent.DeclineChoosePlanDialog
            // The copy-from and copy-to branches after this one forward only the event's key.
            // Further down, ClickCompensation maps to EditCompensation, DaysCompensation passes id
            // and then days, and ExtDaysSelected hands over its whole list.
            ScheduleVacationSingleView.Event.CopySchedule -> ScheduleVacationSingleStore.Intent.CopySchedule
            is ScheduleVacationSingleView.Event.CopyFromSchedule -> ScheduleVacationSingleStore.Intent.CopyFromSchedule(param.key)
            is ScheduleVacationSingleView.Event.CopyToSchedule -> ScheduleVacationSingleStore.Intent.CopyToSchedule(param.key)
            is ScheduleVacationSingleView.Event.VisibleBlockEditDate ->
                ScheduleVacationSingleStore.Intent.VisibleBlockEditDate(param.isVisible)
            is ScheduleVacationSingleView.Event.VacationPosition -> ScheduleVacationSingleStore.Intent.VacationPosition(param.chainId)
            is ScheduleVacationSingleView.Event.ChoosePosition -> ScheduleVacationSingleStore.Intent.ChoosePosition(param.chainId)
            is ScheduleVacationSingleView.Event.ShowDeviation ->
                ScheduleVacationSingleStore.Intent.ShowDeviation(param.chainId)

            is ScheduleVacationSingleView.Event.ExtDaysClick -> ScheduleVacationSingleStore.Intent.ExtDaysClick(param.uuid)
            is ScheduleVacationSingleView.Event.ExtDaysSelected ->
                ScheduleVacationSingleStore.Intent.ExtDaysSelected(param.list)

            is ScheduleVacationSingleView.Event.ShowCompensation ->
                ScheduleVacationSingleStore.Intent.ShowCompensation(param.id)

            is ScheduleVacationSingleView.Event.DeleteCompensation ->
                ScheduleVacationSingleStore.Intent.DeleteCompensation(param.id)

            is ScheduleVacationSingleView.Event.ClickCompensation ->
                ScheduleVacationSingleStore.Intent.EditCompensation(param.id)

            is ScheduleVacationSingleView.Event.CreateCompensation ->
                ScheduleVacationSingleStore.Intent.CreateCompensation(param.chainId)

            is ScheduleVacationSingleView.Event.DaysCompensation ->
                ScheduleVacationSingleStore.Intent.DaysCompensation(param.id, param.days)
        }
    }
}
