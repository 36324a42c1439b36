/*
 * Opens the payslip details for a month by publishing a SelectedMonthPeriodEvent on the RxBus.
 * Each subscriber to that event type handles the period.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command

import java.util.Date

import javax.inject.Inject

import kotlin.jvm.functions.Function2

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.person_decl.motivation.ui.SelectedMonthPeriodEvent

/**
 * Команда для открытия страницы с детальной информацией о расчетном листе
 */
@FragmentScope
internal class MonthDetailsOpenCommand @Inject constructor(
    private val rxBus: RxBus
) : Function2<Date, Date, Unit> {

    /**
     * dateFrom and dateTo are passed on unchanged as the period start and end.
     */
    override fun invoke(dateFrom: Date, dateTo: Date) {
        // The post runs through the shared DebounceActionHandler instance instead of being sent
        // directly.
        DebounceActionHandler.INSTANCE.handle {
            rxBus.post(
                SelectedMonthPeriodEvent(
                    periodStart = dateFrom,
                    periodEnd = dateTo
                )
            )
        }
    }
}
