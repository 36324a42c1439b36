/*
 * Posts an OpenAchievements router command with the document UUID and type into the event injected
 * as MONTH_COMMAND_RUNNER; one instance is shared per fragment scope.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command

import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class OpenAchievementsCommand @Inject constructor(
        @Named("MONTH_COMMAND_RUNNER") private val commandRunner: SingleLiveEvent<MonthRouterCommand>
) : (UUID, String) -> Unit {
    override fun invoke(docUUID: UUID, docType: String) {
        // The post runs inside the shared DebounceActionHandler's handle block, so that handler
        // decides whether and when it fires.
        DebounceActionHandler.INSTANCE.handle {
            commandRunner.postValue(MonthRouterCommand.OpenAchievements(docUUID, docType))
        }
    }

}
