/*
 * Serves as a no-argument callback that posts the ChangePayoutType router command into the event
 * injected as MONTH_COMMAND_RUNNER, leaving the switch to whoever observes that event; one
 * instance is shared per fragment scope.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command

import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class ChangePayoutTypeCommand @Inject constructor(
        @Named("MONTH_COMMAND_RUNNER") private val routerCommand: SingleLiveEvent<MonthRouterCommand>
) : () -> Unit {

    override fun invoke() {
        routerCommand.postValue(MonthRouterCommand.ChangePayoutType)
    }
}
