/*
 * Screen entity that delegates paging state to the shared PagingEntity and supplies it with the
 * record book filter for the person held in Storage.
 */
package ru.gardetra.sbis.cadres.features.recordbook.domain.entity

import javax.inject.Inject
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.data.Storage
import ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope
import ru.gardetra.sbis.cadres.generated.RecordBookFilter
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity

@FragmentScope
class EmploymentRecordbookEntity @Inject constructor(
    private val pagingEntity: PagingEntity<Any, RecordbookResultModel, RecordBookFilter>,
    private val storage: Storage
) : PagingListScreenEntity<RecordBookFilter> by pagingEntity, FilterProvider<RecordBookFilter> {

    /**
     * The four lambda arguments from the paging entity are ignored. Both directions build the same
     * RecordBookFilter, and storage.personUUID is read each time a filter is requested rather than
     * once.
     */
    override fun provideFilterForNextPage(): FilterAndPageProvider<RecordBookFilter> {
        return pagingEntity.filterForNext { _, _, _, _ -> RecordBookFilter(storage.personUUID) }
    }

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<RecordBookFilter> {
        return pagingEntity.filterForPrevious { _, _, _, _ -> RecordBookFilter(storage.personUUID) }
    }

    /**
     * Writes a result at the given index into the shared paging entity.
     * EmploymentRecordbookEntityFactory.updateEntityWithData calls this.
     */
    fun update(index: Int, data: RecordbookResultModel) = pagingEntity.update(index, data)
}
