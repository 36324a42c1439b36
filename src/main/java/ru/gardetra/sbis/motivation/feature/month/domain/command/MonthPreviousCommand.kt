/*
 * Moves a shared month entity back one month and broadcasts its new start date, but only when the
 * toolbar entity reports hasPrevious.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthToolbarEntity
import ru.gardetra.sbis.motivation.presentation.utils.ShiftMonthEvent

class MonthPreviousCommand(
    private val monthEntity: MonthEntity,
    private val toolbarEntity: MonthToolbarEntity,
    private val rxBus: RxBus
) : () -> Unit {

    override fun invoke() {
        if (toolbarEntity.hasPrevious) {
            monthEntity.shiftMonthPrevious()
            // The event is posted after the shift, so ShiftMonthEvent carries the updated
            // dateFrom. When hasPrevious is false, the entity stays unchanged and no event is
            // sent.
            rxBus.post(
                ShiftMonthEvent(
                    monthEntity.dateFrom()
                )
            )
        }
    }
}
