/*
 * View model of the month badges block: the injected entity goes to the interactor on creation,
 * and results come back through the two showData overloads.
 */
package ru.gardetra.sbis.motivation.feature.month.view.blocks

import javax.inject.Inject

import ru.gardetra.sbis.motivation.feature.common.view.BlockData
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.common.view.BlockVM
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthBadgesEntity
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthBadgesInteractor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
internal class MonthBadgesVM @Inject constructor(
    blockData: MonthBadgesEntity,
    localInteractor: MonthBadgesInteractor
) : BlockVM<MonthBadgesEntity>(localInteractor) {

    init {
        localInteractor.getData(this, blockData)
    }

    override fun showData(data: MonthBadgesEntity) {
        actualList.value = data.dataList
    }

    override fun showData(data: MonthBadgesEntity, notifyAdapter: Boolean) {
        // An empty dataList skips registration entirely, so no BADGES block is added and
        // notifyAdapter goes unused; the other month blocks test isSourceListNotEmpty instead.
        data.takeIf { it.dataList.isNotEmpty() }?.let { setBlocksHolderEntityData(BlockData(BlockType.BADGES, it), notifyAdapter) }
    }
}
