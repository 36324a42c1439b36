/*
 * Keeps the month screen's blocks and publishes them as one flat list. Each updateBlocksEntityData
 * call stores a block in its slot, rebuilds the per-type lists by plain copy or by expand/collapse
 * rules, then joins them in the order salary, rating, KPI, badges and posts the result. Updates
 * are synchronized and post with postValue, so they can be called off the main thread.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BlockEntity
import ru.gardetra.sbis.motivation.feature.common.view.BlockData
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.common.view.BlocksHolder
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthRatingEntity

/**
 * Реализация коллекции, в которой хранятся блоки.
 */
class BlocksHolderDelegate @Inject constructor(private val monthConfigurationEntity: MonthConfigurationEntity) : BlocksHolder {

    companion object {
        /**
         * Вместимость списка блоков
         * (4 позиции, т.к. всего есть 4 блока)
         */
        private const val MAX_BLOCKS_CAPACITY = 4
    }

    override val scrollToTopEvent = SingleLiveEvent<Unit>()

    override val blocksData = MutableLiveData<List<Any>>(mutableListOf())
    override val blocksMapData = mutableMapOf<BlockType, List<Any>>()

    /**
     * One slot per block type, indexed by BlockType.position. A null slot means that block has not
     * arrived yet, and the last non-null slot drives the rule-based layout.
     */
    override val blocksEntityData = MutableList<BlockData?>(MAX_BLOCKS_CAPACITY) { null }

    /**
     * Sizes are recorded per type only by rule-based updates; their sum picks the layout in
     * collectBlocksByRules.
     */
    private val mapOfBlockTypesSizes = hashMapOf<BlockType, Int>()

    @Volatile
    private var needInitialScrollToTop = true

    /**
     * Copies each stored block's current list into the map without touching its expansion state.
     */
    private fun collectBlocks() {
        blocksEntityData.forEach { maybeBlockData ->
            maybeBlockData?.let { blockData -> blocksMapData[blockData.type] = blockData.entity.dataList }
        }
    }

    /**
     * When the total source size is zero, nothing changes and the map keeps its previous lists.
     */
    private fun collectBlocksByRules() {
        if (mapOfBlockTypesSizes.values.sum() != 0) {
            val sizes = mapOfBlockTypesSizes.values.sum()
            // With few items, e.g. SALARY 1 and KPI 1 (sum 2), every present block is expanded
            // without a chevron.
            if (sizes == 1 || sizes == 2) {
                blocksEntityData.forEach { maybeBlockData ->
                    maybeBlockData?.let { blockData ->
                        makeExpandedWithoutChevron(blockData.entity)
                        blocksMapData[blockData.type] = blockData.entity.dataList
                    }
                }
            } else {
                // Otherwise, e.g. SALARY 2 and KPI 3 (sum 5), only the last present slot is
                // expanded without a chevron, and the others collapse unless the user toggled
                // them.
                val indexOfLastNotNull = blocksEntityData.indexOfLast { it != null }
                blocksEntityData.forEachIndexed { index, maybeBlockData ->
                    maybeBlockData?.let { blockData ->
                        if (index == indexOfLastNotNull) {
                            makeExpandedWithoutChevron(blockData.entity)
                        } else {
                            blockData.entity.apply {
                                // A block the user toggled keeps its expanded value; its chevron
                                // flag is still reset and its ratings still collapse.
                                if (!isBlockToggledByUser(blockData.type)) {
                                    expanded = false
                                }
                                needToExpandWithoutChevron = false
                                if (this is MonthRatingEntity) {
                                    makeRatingsNotExpanded()
                                }
                                // These run after the flags are set and before dataList is copied
                                // into the map.
                                setupChevronOrDummy()
                                actualizeList()
                            }
                        }
                        blocksMapData[blockData.type] = blockData.entity.dataList
                    }
                }
            }
        }
    }

    /**
     * Only SALARY and KPI can count as toggled. Any entry in expandedBlocksMap counts, whatever
     * its value.
     */
    private fun isBlockToggledByUser(type: BlockType): Boolean {
        var isToggled = false
        when (type) {
            BlockType.SALARY -> {
                if (monthConfigurationEntity.expandedBlocksMap[BlockType.SALARY] != null) {
                    isToggled = true
                }
            }
            BlockType.KPI -> {
                if (monthConfigurationEntity.expandedBlocksMap[BlockType.KPI] != null) {
                    isToggled = true
                }
            }
            else -> isToggled = false
        }
        return isToggled
    }

    /**
     * A rating block collapses every rating and then expands the last one, instead of setting
     * expanded.
     */
    private fun makeExpandedWithoutChevron(entity: BlockEntity) {
        entity.run {
            needToExpandWithoutChevron = true
            if (this is MonthRatingEntity) {
                makeRatingsNotExpanded()
                makeLastRatingExpanded()
            } else {
                expanded = true
            }
            setupChevronOrDummy()
            actualizeList()
        }
    }

    @Synchronized
    private fun postBlocksData() {
        val remainingList = mutableListOf<Any>()

        var executeScrollToTop = false

        // The scroll flag comes only from the salary list, so a missing or empty salary block
        // postpones the one-time scroll.
        blocksMapData[BlockType.SALARY]?.let { salaryList ->
            if (needInitialScrollToTop && salaryList.isNotEmpty()) executeScrollToTop = true
            remainingList.addAll(salaryList)
        }
        blocksMapData[BlockType.RATING]?.let { ratingList -> remainingList.addAll(ratingList) }
        blocksMapData[BlockType.KPI]?.let { kpiList -> remainingList.addAll(kpiList) }
        blocksMapData[BlockType.BADGES]?.let { badgesList -> remainingList.addAll(badgesList) }
        blocksData.postValue(remainingList)

        if (executeScrollToTop) {
            scrollToTopEvent.postValue(Unit)
            needInitialScrollToTop = false
        }
    }

    @Synchronized
    override fun updateBlocksEntityData(data: BlockData, simpleCollect: Boolean) {
        // Other types get no slot, but they still record their size and trigger collection and
        // posting below.
        when (data.type) {
            BlockType.SALARY -> blocksEntityData[BlockType.SALARY.position] = data
            BlockType.RATING -> blocksEntityData[BlockType.RATING.position] = data
            BlockType.KPI -> blocksEntityData[BlockType.KPI.position] = data
            BlockType.BADGES -> blocksEntityData[BlockType.BADGES.position] = data
            else -> {}
        }
        if (!simpleCollect) {
            mapOfBlockTypesSizes[data.type] = data.entity.sourceListBlocksSize
            collectBlocksByRules()
        } else {
            collectBlocks()
        }
        postBlocksData()
    }

}
