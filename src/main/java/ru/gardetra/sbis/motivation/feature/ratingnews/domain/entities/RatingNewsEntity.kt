/*
 * Keeps the feed's loaded items together with the anchor for the next page and a flag for whether
 * more pages exist. addData appends a page and updateData replaces everything. Both lock on
 * dataList, so items, anchor and hasNext change as one step for any caller that locks the same
 * object.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities

import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.generated.TimelineAnchor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Entity для хранения списка данных ленты
 */
@FragmentScope
class RatingNewsEntity @Inject constructor() : BaseEntity() {

    var anchor: TimelineAnchor? = null
    val dataList: MutableList<Any> = mutableListOf()
    var hasNext = false

    private fun setAnchorForNextPage(anchor: TimelineAnchor) {
        this.anchor = anchor
    }

    fun addData(data: List<Any>, anchor: TimelineAnchor, hasNext: Boolean) {
        synchronized(dataList) {
            dataList.addAll(data)
            setAnchorForNextPage(anchor)
            this.hasNext = hasNext
        }
    }

    fun updateData(data: List<Any>, anchor: TimelineAnchor, hasNext: Boolean) {
        synchronized(dataList) {
            // Clearing first means a refresh discards every earlier page.
            dataList.clear()
            dataList.addAll(data)
            setAnchorForNextPage(anchor)
            this.hasNext = hasNext
        }
    }
}
