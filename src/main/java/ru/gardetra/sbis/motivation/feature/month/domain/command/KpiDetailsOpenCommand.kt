/*
 * Turns a clicked KPI header's view model into an OpenKpiDetails router command and posts it into
 * the event injected as MONTH_COMMAND_RUNNER. One instance is shared per fragment scope.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command

import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod
import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData

@FragmentScope
class KpiDetailsOpenCommand @Inject constructor(
        @Named("MONTH_COMMAND_RUNNER") private val commandRunner: SingleLiveEvent<MonthRouterCommand>,
        @Named("CURRENT_PERIOD") private val month: DatePeriod
) : (KpiHeaderVM) -> Unit {
    override fun invoke(vm: KpiHeaderVM) {
        // The period bounds come from the injected CURRENT_PERIOD, not from the view model. The
        // eleven header fields are passed to KpiDetailsData by position, so reordering them or the
        // constructor's parameters would silently swap values of the same type, such as the two
        // style resources.
        commandRunner.postValue(
                MonthRouterCommand.OpenKpiDetails(
                        month.from,
                        month.to,
                        KpiDetailsData(
                                vm.label,
                                vm.value,
                                vm.markId,
                                vm.accuracy,
                                vm.plan,
                                vm.comment,
                                vm.percentage,
                                vm.color,
                                vm.planUnitAppearanceStyleRes,
                                vm.valueUnitAppearanceStyleRes,
                                vm.isMoney
                        )
                )
        )
    }
}
