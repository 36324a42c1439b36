/*
 * View model of the month salary block: the injected entity is handed to the salary interactor on
 * creation, and results come back through two showData overloads.
 */
package ru.gardetra.sbis.motivation.feature.month.view.blocks

import javax.inject.Inject

import ru.gardetra.sbis.motivation.feature.common.view.BlockData
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.common.view.BlockVM
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthSalaryEntity
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthSalaryInteractor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
internal class MonthSalaryVM @Inject constructor(
    blockData: MonthSalaryEntity,
    localInteractor: MonthSalaryInteractor
) : BlockVM<MonthSalaryEntity>(localInteractor) {

    init {
        localInteractor.getData(this, blockData)
    }

    override fun showData(data: MonthSalaryEntity) {
        actualList.value = data.dataList
    }

    override fun showData(data: MonthSalaryEntity, notifyAdapter: Boolean) {
        // Wraps the entity in a SALARY BlockData and registers it only when isSourceListNotEmpty
        // holds; an empty source list leaves the block unregistered and notifyAdapter unused.
        data.takeIf(MonthSalaryEntity::isSourceListNotEmpty)?.let { setBlocksHolderEntityData(BlockData(BlockType.SALARY, it), notifyAdapter) }
    }
}
