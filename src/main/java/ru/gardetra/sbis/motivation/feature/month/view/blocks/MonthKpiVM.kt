/*
 * View model of the month KPI block: the injected entity is handed to the interactor on creation,
 * and results arrive through the two showData overloads.
 */
package ru.gardetra.sbis.motivation.feature.month.view.blocks

import javax.inject.Inject

import ru.gardetra.sbis.motivation.feature.common.view.BlockData
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.common.view.BlockVM
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthKpiEntity
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthKpiInteractor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
internal class MonthKpiVM @Inject constructor(
    blockData: MonthKpiEntity,
    localInteractor: MonthKpiInteractor
) : BlockVM<MonthKpiEntity>(localInteractor) {

    init {
        // Init runs after the BlockVM constructor, so inherited members exist before the
        // interactor gets this view model.
        localInteractor.getData(this, blockData)
    }

    override fun showData(data: MonthKpiEntity) {
        actualList.value = data.dataList
    }

    override fun showData(data: MonthKpiEntity, notifyAdapter: Boolean) {
        // When isSourceListNotEmpty is false, nothing is registered.
        data.takeIf(MonthKpiEntity::isSourceListNotEmpty)?.let { setBlocksHolderEntityData(BlockData(BlockType.KPI, it), notifyAdapter) }
    }
}
