package ru.gardetra.sbis.meeting.room_list.domain.entity

import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope
import ru.gardetra.sbis.meetings.generated.RoomFilter

/**
 * Хранилище параметров фильтра списка переговорок.
 * @property dateFrom Дата начала доступности переговорной.
 * @property dateTo Дата конца доступности переговорной.
 */
@RoomSelectionScope
class RoomsFilterEntity @Inject constructor(
    @Named("DateFrom") private val dateFrom: Date?,
    @Named("DateTo") private val dateTo: Date?
) {

    /** Поисковый запрос. */
    var searchQuery: String = ""
    /** Идентификатор родительской переговорной. */
    var parentId: Long? = null

    /**
     * Создает фильт на конретную страницу.
     * @see RoomFilter
     */
    fun createFilter(currentPage: Int, pageSize: Int): RoomFilter =
        RoomFilter(
            pageSize,
            currentPage,
            searchQuery,
            parentId,
            dateFrom,
            dateTo
        )

}
