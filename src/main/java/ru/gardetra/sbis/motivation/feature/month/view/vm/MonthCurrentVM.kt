/*
 * Root ViewModel of the current-month screen. It exposes BlocksHolder by delegating to the
 * injected BlocksHolderDelegate, so the view observes the combined block list and the scroll event
 * here. The four block VMs feed that same delegate, and clearing is forwarded to the child VMs.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.feature.common.view.BlocksHolder
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM
import ru.gardetra.sbis.motivation.feature.common.view.StubVM
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthBadgesVM
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthKpiVM
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthRatingVM
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthSalaryVM

/**
 * Корневая VM "М - Мое, текущее"
 */
class MonthCurrentVM @Inject constructor(
        private val salary: MonthSalaryVM,
        private val kpi: MonthKpiVM,
        private val rating: MonthRatingVM,
        private val badges: MonthBadgesVM,
        val stub: StubVM,
        val progressVM: ProgressVM,
        val refreshVM: MonthRefreshVM,
        val monthRouterCommandRunner: SingleLiveEvent<MonthRouterCommand>,
        private val blocksHolderDelegate: BlocksHolderDelegate
) : ViewModel(), BlocksHolder by blocksHolderDelegate {
    /**
     * Each block VM gets the delegate before it publishes anything. Sharing one instance makes all
     * four blocks land in one list.
     */
    init {
        salary.setBlocksHolder(blocksHolderDelegate)
        kpi.setBlocksHolder(blocksHolderDelegate)
        rating.setBlocksHolder(blocksHolderDelegate)
        badges.setBlocksHolder(blocksHolderDelegate)
    }

    /**
     * monthRouterCommandRunner and blocksHolderDelegate are not cleared here.
     */
    public override fun onCleared() {
        super.onCleared()
        salary.onClear()
        kpi.onClear()
        rating.onClear()
        badges.onClear()
        stub.onClear()
        progressVM.onClear()
        refreshVM.onClear()
    }
}
