/*
 * Turns screen-open events into statistics reports by calling the matching StatisticsController
 * method for each event. Each call runs in a new coroutine on its own scope, on the IO dispatcher
 * unless another one is given.
 */
package ru.gardetra.sbis.motivation_screens.features.common.statistics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.motivation.generated.StatisticsController
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService

/**
 * Сервис, взаимодействующий со статистикой.
 * @property controller контроллер подсистемы статистики
 */
class MotivationStatisticsServiceImpl(
    private val controller: DependencyProvider<StatisticsController>,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MotivationStatisticsService {

    /**
     * With SupervisorJob, one failed report does not cancel the scope, so later reports still
     * launch.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * The controller is fetched from the provider on each access, inside the coroutine, so the
     * lookup runs on the dispatcher and not on the caller's thread.
     */
    private val service: StatisticsController
        get() = controller.get()

    /**
     * The caller returns at once, and no Job is returned, so a single report cannot be awaited or
     * cancelled.
     */
    private fun launch(block: CoroutineScope.() -> Unit) {
        scope.launch { block.invoke(this) }
    }

    /**
     * Opening from either widget reports the same Piv screen, and only the method called tells the
     * two widgets apart.
     */
    override fun openEncouragementsWidget() {
        launch { service.onPivScreenFromEncouragementsWidget() }
    }

    override fun openIncentives() {
        launch { service.onIncentivesScreen() }
    }

    override fun openKPI() {
        launch { service.onKpiScreen() }
    }

    override fun openPayouts() {
        launch { service.onPayoutsScreen() }
    }

    override fun openPayslip() {
        launch { service.onSalaryDetailsScreen() }
    }

    override fun openPenaltiesWidget() {
        launch { service.onPivScreenFromPenaltiesWidget() }
    }

    override fun openRatingDetails() {
        launch { service.onRatingDetailsScreen() }
    }

    override fun openRatingsList() {
        launch { service.onRatingsScreen() }
    }

    override fun openSalaryList() {
        launch { service.onSalaryScreen() }
    }
}
