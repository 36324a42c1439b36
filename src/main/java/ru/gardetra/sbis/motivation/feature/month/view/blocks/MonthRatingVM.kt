/*
 * View model of the month rating block: on creation the injected entity goes to the ratings
 * interactor, and results come back through the showData overloads.
 */
package ru.gardetra.sbis.motivation.feature.month.view.blocks

import javax.inject.Inject

import ru.gardetra.sbis.motivation.feature.common.view.BlockData
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.common.view.BlockVM
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthRatingEntity
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthRatingsInteractor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
internal class MonthRatingVM @Inject constructor(
    blockData: MonthRatingEntity,
    localInteractor: MonthRatingsInteractor
) : BlockVM<MonthRatingEntity>(localInteractor) {

    init {
        localInteractor.getData(this, blockData)
    }

    override fun showData(data: MonthRatingEntity) {
        // Replaces the whole actual list with the entity's dataList rather than merging into it.
        actualList.value = data.dataList
    }

    override fun showData(data: MonthRatingEntity, notifyAdapter: Boolean) {
        // A RATING block is registered only when isSourceListNotEmpty holds; otherwise the call
        // does nothing.
        data.takeIf(MonthRatingEntity::isSourceListNotEmpty)?.let { setBlocksHolderEntityData(BlockData(BlockType.RATING, it), notifyAdapter) }
    }
}
