/*
 * Turns a user's change of vacation dates into store messages and a preview command. Only a
 * Vacation period with a non-null start is handled. The dates are always recorded. While
 * creation-time loading runs, they are kept aside as the selected period. Otherwise, when start
 * and end differ, old previews are cleared and a preliminary calculation is requested in ascending
 * date order.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.PreviewPeriod
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType

internal data class ChangePeriod(val start: LocalDate?, val end: LocalDate?) : Intent {

    private fun VacationCardStore.State.needSaveAdditionalFields() =
        !(vacation.typeInfo.type == VacationType.ANNUAL &&
                vacation.typeInfo.callingScreenType != CallingScreenType.DOC &&
                createPlan?.factOrPlan != FactOrPlan.FACT)

    override fun handle(state: VacationCardStore.State): IntentResult = IntentResult {

        // Any other period kind, or a missing start, yields an empty result.
        if (state.vacation.period is Period.Vacation && start != null) {

            addMessage { Message.UpdatePeriodDates(start, end) }

            // Если данные при создании лоадятся, то выбранный период должен сохраниться отдельно,
            // чтобы подставиться после загрузки остальных фрагментов данных
            if (state.isLoading && state.loadOnCreate) {
                addMessage { Message.UpdateSelectedPeriod(VacationCardStore.State.SavedPeriod.Period(start, end)) }
            } else {

                // Запрашиваем предварительный расчёт периода
                if (start != end) {
                    // A null end still passes the inequality check and counts as not reversed;
                    // e.g. start 10 May and end 3 May give a preview range of 3 May to 10 May.
                    val reverseDates = end?.isBefore(start) ?: false
                    addMessage { Message.ClearPreviewPeriods }
                    addCommand {
                        PreviewPeriod(
                            state.vacation,
                            state.additionalInfo,
                            state.createPlan?.factOrPlan ?: FactOrPlan.FACT,
                            if (reverseDates) end else start,
                            if (reverseDates) start else end,
                            days = null,
                            callingScreenType = state.callingScreenType,
                            state = state
                        )
                    }
                    // Reached only when a preview is requested, so equal start and end leave the
                    // loading flag unchanged.
                    addMessage { Message.UpdateLoading(false) }
                }
            }
        }
    }
}
