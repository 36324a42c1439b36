/*
 * Screen entity for one employee's record book. Paging state and list behaviour are delegated to
 * the shared PagingEntity. This class only supplies the filter for each page request and passes
 * loaded results back into the paging entity.
 */
package ru.gardetra.sbis.cadres.recordbook.domain.entity

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.recordbook.di.FragmentScope
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.record_book.generated.RecordBookFilter

@FragmentScope
@ExcludeFromCoverageGenerated
internal class EmploymentRecordbookEntity @Inject constructor(
    private val pagingEntity: PagingEntity<Any, RecordbookResultModel, RecordBookFilter>,
    private val personUUID: UUID
) : PagingListScreenEntity<RecordBookFilter> by pagingEntity,
    FilterProvider<RecordBookFilter> {
    /**
     * The builder ignores its four arguments, so every request, next or previous, carries the same
     * RecordBookFilter for personUUID; the page position is left to pagingEntity.
     */
    override fun provideFilterForNextPage(): FilterAndPageProvider<RecordBookFilter> =
        pagingEntity.filterForNext({ _, _, _, _ ->
            RecordBookFilter(personUUID)
        })

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<RecordBookFilter> =
        pagingEntity.filterForPrevious({ _, _, _, _ ->
            RecordBookFilter(personUUID)
        })

    /**
     * Called from the entity factory after a page loads; for example, update(2, result) reaches
     * pagingEntity.update(2, result) unchanged.
     */
    fun update(page: Int, result: RecordbookResultModel) {
        pagingEntity.update(page, result)
    }
}
