/*
 * Holds the pages of the room list by forwarding every paging and list-state call to the injected
 * pagingEntity, and builds filters for neighbouring pages from the shared RoomsFilterEntity. Both
 * classes carry @RoomSelectionScope, so a search query or parent id set on the filter entity is
 * read into each filter built afterwards, since createFilter reads them at call time. Server
 * results reach the pages through update, which passes the page index and data to pagingEntity.
 */
package ru.gardetra.sbis.meeting.room_list.domain.entity

import android.content.Context

import java.util.HashMap

import javax.inject.Inject

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope
import ru.gardetra.sbis.meetings.generated.Room
import ru.gardetra.sbis.meetings.generated.RoomFilter
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сущность для хранения страниц списка переговорных.
 * @property pagingEntity сущность для хрантения метаданных ленты.
 *
 * @see RoomsFilterEntity
 * @see PagingEntity
 */
@RoomSelectionScope
class RoomsListEntity @Inject constructor(
    private val pagingEntity: PagingEntity<String, ListResult<Room, HashMap<String, String>>, RoomFilter>,
    private val roomsFilterEntity: RoomsFilterEntity
) : PagingListScreenEntity<RoomFilter>, FilterProvider<RoomFilter> {

    /**
     * The page filters come straight from pagingEntity; this entity keeps no paging state of its
     * own, only the two injected entities.
     */
    override fun getPageFilters(): List<FilterAndPageProvider<RoomFilter>> =
        pagingEntity.pageFilters

    /**
     * Each of these methods returns or performs exactly what pagingEntity does, with no extra
     * checks.
     */
    override fun hasNext(): Boolean = pagingEntity.hasNext()
    override fun hasPrevious(): Boolean = pagingEntity.hasPrevious()
    override fun isData(): Boolean = pagingEntity.isData()
    override fun isStub(): Boolean = pagingEntity.isStub()
    override fun isUpToDate(): Boolean = pagingEntity.isUpToDate()
    override fun increasePage() = pagingEntity.increasePage()
    override fun decreasePage() = pagingEntity.decreasePage()
    override fun cleanPagesData() = pagingEntity.cleanPagesData()
    override fun provideStubViewContentFactory(): (Context) -> StubViewContent =
        pagingEntity.provideStubViewContentFactory()


    override fun toListData(): ListData = pagingEntity.toListData()

    /**
     * The lambda ignores its first two arguments and swaps the order of the last two, because
     * createFilter takes the page first and the size second; pageSize is converted with toInt()
     * before the call.
     */
    override fun provideFilterForPreviousPage(): FilterAndPageProvider<RoomFilter> =
        pagingEntity.filterForPrevious { _, _, pageSize, page ->
            roomsFilterEntity.createFilter(page, pageSize.toInt())
        }

    /**
     * Built the same way as the previous-page filter, but through filterForNext, so pagingEntity
     * decides which page index is passed in.
     */
    override fun provideFilterForNextPage(): FilterAndPageProvider<RoomFilter> =
        pagingEntity.filterForNext { _, _, pageSize, page ->
            roomsFilterEntity.createFilter(page, pageSize.toInt())
        }

    /**
     * Обновляет ленту и записывает информацию о ней в сущность.
     * @param page индекс загрузки страницы.
     * @param data данные полученные с сервера.
     */
    fun update(page: Int, data: ListResult<Room, HashMap<String, String>>) =
        pagingEntity.update(page, data)

}
