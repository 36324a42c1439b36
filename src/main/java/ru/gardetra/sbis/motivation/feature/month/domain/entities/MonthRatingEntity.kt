/*
 * Builds the visible cell list of a rating section made of several blocks. Each block is a list of
 * cells stored under a sorted id. updateList stores the blocks and marks new ids as collapsed, but
 * keeps the expand state of ids it has seen before. toggleChevron and the make methods change that
 * state. actualizeList walks the ids in ascending order and filters each block's cells into the
 * inherited dataList, so the caller must run it after updateList for new data to show.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities

import java.util.SortedMap

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BlockEntity
import ru.gardetra.sbis.motivation.feature.month.view.cells.ChevronVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.DummyItemVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingMoreVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingParticipantVM
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
internal class MonthRatingEntity @Inject constructor(
    private val resources: ResourceProvider
): BlockEntity() {

    /**
     * Maps each block id to its cells; because the map is sorted, lastKey gives the highest id,
     * which is treated as the last block.
     */
    private val sourceList: SortedMap<Long, List<Any>> = sortedMapOf()
    /**
     * Holds one expand flag per block id; entries survive updateList, and actualizeList skips ids
     * no longer in sourceList through the null-safe lookup.
     */
    private val expandBlockMap: SortedMap<Long, Boolean> = sortedMapOf()

    private fun fillExpandBlockIfNeed() {
        sourceList.keys.forEach {
            if (expandBlockMap[it] == null) expandBlockMap[it] = false
        }
    }

    override fun actualizeList() {
        dataList.clear()
        expandBlockMap.forEach { (id, expanded) ->
            sourceList[id]?.forEach { cellVM ->
                val isLast = needToExpandWithoutChevron && sourceList.lastKey() == id

                when (cellVM) {
                    is RatingParticipantVM -> {
                        // Participant and more cells pass in three cases; for example, a collapsed
                        // block shows only its preview cells, while the last block under
                        // needToExpandWithoutChevron also shows its expanded cells.
                        if (expanded && cellVM.expanded
                            || !expanded && cellVM.preview || isLast && cellVM.expanded) {
                            dataList.add(cellVM)
                        }
                    }
                    is RatingMoreVM -> {
                        if (expanded && cellVM.expanded
                            || !expanded && cellVM.preview || isLast && cellVM.expanded) {
                            dataList.add(cellVM)
                        }
                    }
                    is ChevronVM    -> {
                        // The last block gets a DummyItemVM instead of its chevron, so that block
                        // shows no toggle.
                        if (!isLast) {
                            cellVM.ctype = if (expanded) ChevronVM.CTYPE.CLOSE else ChevronVM.CTYPE.OPEN
                            cellVM.label.set(resources.getString(cellVM.ctype.icon))
                            cellVM.id = id
                            dataList.add(cellVM)
                        } else {
                            dataList.add(DummyItemVM())
                        }
                    }
                    else            -> dataList.add(cellVM)
                }
            }
        }
    }

      val isSourceListNotEmpty: Boolean
      get() = sourceList.isNotEmpty()

    fun makeLastRatingExpanded() {
        // lastKey throws NoSuchElementException on an empty map, so callers should check
        // isSourceListNotEmpty first.
        expandBlockMap[sourceList.lastKey()] = true
    }

    fun makeRatingsNotExpanded() {
        sourceList.keys.forEach { key ->
            if (expandBlockMap[key] != null) expandBlockMap[key] = false
        }
    }

    fun toggleChevron(key: Long) {
        val expanded = expandBlockMap[key]
        // An id with no entry is set to false instead of being flipped.
        expandBlockMap[key] = expanded?.not() ?: false
        actualizeList()
    }

    @Synchronized
    fun updateList(map: SortedMap<Long, List<Any>>) {
        sourceList.clear()
        sourceList.putAll(map)
        // Counts blocks, not cells.
        sourceListBlocksSize = sourceList.size
        fillExpandBlockIfNeed()
    }
}
