/*
 * Moves a shared month entity forward one month and broadcasts its new start date, but only when
 * the toolbar entity reports hasNext.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthToolbarEntity
import ru.gardetra.sbis.motivation.presentation.utils.ShiftMonthEvent

class MonthNextCommand(
    private val monthEntity: MonthEntity,
    private val toolbarEntity: MonthToolbarEntity,
    private val rxBus: RxBus
) : () -> Unit {

    override fun invoke() {
        if (toolbarEntity.hasNext) {
            monthEntity.shiftMonthNext()
            // The event is posted after the shift, so ShiftMonthEvent carries the updated
            // dateFrom. When hasNext is false, nothing changes and nothing is sent.
            rxBus.post(
                ShiftMonthEvent(
                    monthEntity.dateFrom()
                )
            )
        }
    }
}
