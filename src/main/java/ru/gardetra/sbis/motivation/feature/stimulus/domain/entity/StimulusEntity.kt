/*
 * Holds the stimulus list screen state by forwarding paging, stub and list-data queries to an
 * injected PagingEntity, and supplies the filter for neighbouring page requests.
 * StimulusEntityFactory writes loaded pages in through update. The paging flow then reads hasNext,
 * pageFilters and toListData from that same delegate.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.domain.entity

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.generated.MotivationFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * The fragment scope makes the Providers in StimulusInteractor and StimulusEntityFactory hand out
 * this one instance, so they share the same paging state.
 */
@FragmentScope
class StimulusEntity @Inject constructor(
    private var pagingEntity: PagingEntity<Any, MotivationListResultModel, MotivationFilter>
) : PagingListScreenEntity<MotivationFilter>,
    FilterProvider<MotivationFilter> {

    /**
     * Created once per entity with default values and never reassigned in this class.
     */
    private var filter: MotivationFilter = MotivationFilter()

    override fun provideFilterForNextPage(): FilterAndPageProvider<MotivationFilter> {
        // The lambda ignores the four arguments that PagingEntity supplies and returns the same
        // filter object, so next and previous page requests get identical filter values from this
        // class.
        return pagingEntity.filterForNext { _, _, _, _ -> filter }
    }

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<MotivationFilter> {
        return pagingEntity.filterForPrevious { _, _, _, _ -> filter }
    }

    /**
     * Called from StimulusEntityFactory.updateEntityWithData, which passes the page position
     * through unchanged to the delegate.
     */
    fun update(position: Int, data: MotivationListResultModel) {
        pagingEntity.update(position, data)
    }

    override fun cleanPagesData() {
        pagingEntity.cleanPagesData()
    }

    override fun decreasePage() {
        pagingEntity.decreasePage()
    }

    override fun getPageFilters(): List<FilterAndPageProvider<MotivationFilter>> {
        return pagingEntity.pageFilters
    }

    override fun hasNext(): Boolean {
        return pagingEntity.hasNext()
    }

    override fun hasPrevious(): Boolean {
        return pagingEntity.hasPrevious()
    }

    override fun increasePage() {
        pagingEntity.increasePage()
    }

    override fun isData(): Boolean {
        return pagingEntity.isData
    }

    override fun isStub(): Boolean {
        return pagingEntity.isStub
    }

    override fun isUpToDate(): Boolean {
        return pagingEntity.isUpToDate
    }

    override fun provideStubViewContentFactory(): (context: Context) -> StubViewContent {
        return pagingEntity.provideStubViewContentFactory()
    }

    override fun toListData(): ListData {
        return pagingEntity.toListData()
    }

}
