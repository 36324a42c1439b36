package ru.gardetra.sbis.motivation.feature.month.domain.command

import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthPagerEntity
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthPagerVM

/**
 * Replays a fixed pager entity into a pager view model, so every call shows the same entity
 * captured at construction.
 */
class MonthCurrentDataCommand(private val monthPagerEntity: MonthPagerEntity, private val viewModel: MonthPagerVM) : () -> Unit {

    override fun invoke() {
        viewModel.showData(monthPagerEntity)
    }
}
