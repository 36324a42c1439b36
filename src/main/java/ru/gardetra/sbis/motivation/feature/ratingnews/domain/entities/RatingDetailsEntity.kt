/*
 * Holds the ordered item list of a rating-details screen, along with its rating, anchor and last
 * insert position. It merges loaded pages into that list in three ways. Appended pages replace a
 * trailing load-more item. Middle pages take the place of the dots item. A full update swaps the
 * whole contents.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities

import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.boundary.RatingDetails
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsDotsVM
import ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsLoadMoreVM
import ru.gardetra.sbis.motivation.generated.RatingDetailsAnchor
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Entity для хранения списка данных деталей рейтинга
 */
@FragmentScope
class RatingDetailsEntity @Inject constructor() : BaseEntity() {

    /**
     * Position of the last middle insert. It keeps its previous value when the list has no dots
     * item.
     */
    var addIndex: Int = 0
    var rating: RatingDetails? = null
    /**
     * mutableSetOf keeps insertion order, and an item equal to one already present is not added
     * again.
     */
    var dataList: MutableSet<Any> = mutableSetOf()
    var anchor: RatingDetailsAnchor = RatingDetailsAnchor()

    /**
     * Добавляем загруженные данные в конец списка,
     * предварительно удаляя кнопку «загрузить следующие», если она последняя
     */
    fun addToEndOfList(data: MutableList<Any>) {
        if (data.isEmpty()) return
        // Removes the trailing load-more item so the new page follows the last real items, since
        // the page may bring its own load-more item.
        if (dataList.last() is RatingDetailsLoadMoreVM) dataList.remove(dataList.last())
        dataList.addAll(data)
    }

    /**
     * Добавляем загруженные данные в список на место многоточия
     */
    fun addToMiddleOfList(data: MutableList<Any>) {
        // A set has no positional insert, so the merge works on a list copy and writes it back at
        // the end.
        val list = dataList.toMutableList()
        var oldDots: Any? = null
        // If several dots items exist, the last one found sets the position.
        list.forEachIndexed { index, item ->
            if (item is RatingDetailsDotsVM) {
                addIndex = index
                oldDots = item
            }
        }

        var loadMore: Any? = null
        data.forEach {
            if (it is RatingDetailsLoadMoreVM) loadMore = it
        }

        oldDots?.let { list.remove(it) }
        loadMore?.let { data.remove(it) }

        // For [a, dots, b] and data [c, d, loadMore], the dots and loadMore items are dropped and
        // c and d go in at index 1, giving [a, c, d, b].
        list.addAll(addIndex, data)
        dataList.clear()
        dataList.addAll(list)
    }

    /**
     * Обновляем список
     */
    fun updateList(data: MutableList<Any>) {
        dataList.clear()
        dataList.addAll(data)
    }
}
