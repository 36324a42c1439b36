/*
 * Publishes the month pages and the selected month to the view. Construction registers it as the
 * View with the interactor. showData pushes the entity's month map and current key into two event
 * holders, which are exposed read-only as LiveData. onClear releases the interactor.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm.host

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.feature.month.di.MonthCommandFactory
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthPagerEntity
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.host.MonthPagerInteractor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

@MonthFragmentScope
internal class MonthPagerVM
@Inject
internal constructor(
    entity: MonthPagerEntity,
    private val commandFactory: MonthCommandFactory,
    val interactor: MonthPagerInteractor
) : View<MonthPagerEntity> {

    private val monthMap = SingleLiveEvent<@JvmSuppressWildcards Map<Int, DatePeriod>>()
    val monthMapEvent: LiveData<@JvmSuppressWildcards Map<Int, DatePeriod>> = monthMap

    private val currentMonth = SingleLiveEvent<Int>()
    val currentMonthEvent: LiveData<Int> = currentMonth

    init {
        interactor.getData(this, entity)
    }

    fun onClear() {
        interactor.release()
    }

    fun showCurrentData() {
        // Builds the command with this VM as its target and runs it at once, so the factory
        // decides what showing current data does.
        commandFactory.createShowCurrentDataCommand(this)()
    }

    override fun showData(entity: MonthPagerEntity) {
        // The map is set before the current key, so observers of the month map are notified before
        // observers of the current month for the same entity.
        monthMap.value = entity.monthMap
        currentMonth.value = entity.currentMonthKey
    }
}
