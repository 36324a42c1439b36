package ru.gardetra.sbis.meeting.participants_list.domain.entity

import javax.inject.Inject

import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.meeting.participants_list.presentation.di.ParticipantsListScope
import ru.gardetra.sbis.meetings.generated.ListResultOfEmployeeProfileMapOfStringString
import ru.gardetra.sbis.meetings.generated.ParticipantFilter

/**
 * Сущность списка участников вебинарной записи.
 *
 * @property pagingEntity Реализация пейджингового списка.
 * @property filterEntity Сущность фильтров для списка участников вебинара.
 */
@ParticipantsListScope
class WebinarParticipantsListEntity @Inject constructor(
    private val pagingEntity: PagingEntity<String, ListResultOfEmployeeProfileMapOfStringString,
            ParticipantFilter>,
    private val filterEntity: FilterEntity
) : PagingListScreenEntity<ParticipantFilter> by pagingEntity,
    FilterProvider<ParticipantFilter> {

    /**
     * The paging entity supplies page size and current page. Only the filter is built here, and it
     * reads the current search query at call time. The page size goes through toInt().
     */
    override fun provideFilterForNextPage() = pagingEntity.filterForNext { _, _, pageSize, currentPage ->
        filterEntity.createFilter(currentPage, pageSize.toInt())
    }

    /**
     * This uses the same filter as the next page, so both directions query with identical search
     * text and status. Keep the two in step.
     */
    override fun provideFilterForPreviousPage() = pagingEntity.filterForPrevious { _, _, pageSize, currentPage ->
        filterEntity.createFilter(currentPage, pageSize.toInt())
    }

    /**
     * Обновить данные списка.
     *
     * @param pageToUpdate Страница, данные для которой требуется обновить.
     * @param newListResult Новые данные.
     */
    fun update(pageToUpdate: Int, newListResult: ListResultOfEmployeeProfileMapOfStringString) {
        // Page data is merged into the paging entity, which also serves the screen through
        // delegation.
        pagingEntity.update(pageToUpdate, newListResult)
    }
}
