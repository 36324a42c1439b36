/*
 * Applies a new vacation days count, but only to compensation periods. While the card is loading
 * the count is kept as the selected period; otherwise a period preview is requested and the shown
 * days are updated.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.PreviewPeriod

/**
 * Намерение для изменения количества дней отпуска.
 *
 * @property daysCount новое значение дней
 */
internal data class ChangeDaysCount(
    val daysCount: Double
): Intent {

    override fun handle(state: VacationCardStore.State) = with(state) { IntentResult {
        val period = vacation.period

        // Non-compensation periods and unchanged values are skipped: days 14.0 with daysCount 14.0
        // emits nothing.
        if (period !is Period.Compensation || period.days == daysCount) {
            return@IntentResult
        }

        // No preview is requested during loading; the count is saved as a Days period.
        if (isLoading) {
            addMessage {
                Message.UpdateSelectedPeriod(VacationCardStore.State.SavedPeriod.Days(daysCount))
            }
        } else {
            addCommand {
                // When createPlan is null, the preview uses FACT.
                PreviewPeriod(
                    vacation,
                    additionalInfo,
                    createPlan?.factOrPlan ?: FactOrPlan.FACT,
                    null,
                    null,
                    daysCount,
                    callingScreenType,
                    state
                )
            }

            addMessage {
                Message.UpdatePeriodDays(daysCount)
            }
        }
    } }
}
