/*
 * Holds the paging state of the badges list screen by handing each call to the injected paging
 * entity. The only calls with added logic are the next-page and previous-page filters. Each gives
 * the paging entity a builder that asks the filter entity for a controller filter with a page size
 * of 10. The list framework reads the data, stub, list-data and has-next/has-previous flags from
 * here. Loaded pages come back in through update, which the factory calls.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.filter.FilterEntity
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.generated.MotivationAllFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Сущность экрана.
 *
 * @property pagingEntity Сущность запроса страниц в ЭЛ с параметрами получения.
 * @property filterEntity Сущность параметров запроса следующих страниц.
 */
@FragmentScope
class BadgesListEntity @Inject constructor(
    private val pagingEntity: PagingEntity<Any, MotivationListResultModel, MotivationAllFilter>,
    private val filterEntity: FilterEntity
) : PagingListScreenEntity<MotivationAllFilter>, FilterProvider<MotivationAllFilter> {

    /**
     * Returns the filters for every page the paging entity currently tracks, unchanged.
     */
    override fun getPageFilters(): List<FilterAndPageProvider<MotivationAllFilter>> = pagingEntity.getPageFilters()

    override fun increasePage() {
        pagingEntity.increasePage()
    }

    override fun isData(): Boolean {
        return pagingEntity.isData()
    }

    override fun isStub(): Boolean {
        return pagingEntity.isStub()
    }

    override fun provideStubViewContentFactory(): (Context) -> StubViewContent {
        return pagingEntity.provideStubViewContentFactory()
    }

    override fun toListData(): ListData {
        return pagingEntity.toListData()
    }

    /**
     * Not part of the implemented interfaces: BadgesListEntityFactory calls it to store one loaded
     * result under its page number.
     */
    fun update(page: Int, data: MotivationListResultModel) {
        pagingEntity.update(page, data)
    }

    override fun isUpToDate(): Boolean {
        return pagingEntity.isUpToDate()
    }

    override fun provideFilterForNextPage(): FilterAndPageProvider<MotivationAllFilter> {
        // Of the four builder arguments, only the base filter is used, so every next-page request
        // asks for DEFAULT_PAGE_SIZE items whatever the other arguments hold.
        return pagingEntity.filterForNext { filter, _, _, _ ->
            filterEntity.getFilterForController(filter, DEFAULT_PAGE_SIZE)
        }
    }

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<MotivationAllFilter> {
        // Uses the same builder as the next-page filter, so loading backward also requests 10
        // items per page.
        return pagingEntity.filterForPrevious { filter, _, _, _ ->
            filterEntity.getFilterForController(filter, DEFAULT_PAGE_SIZE)
        }
    }

    override fun cleanPagesData() {
        pagingEntity.cleanPagesData()
    }

    override fun hasNext(): Boolean {
        return pagingEntity.hasNext()
    }

    override fun hasPrevious(): Boolean {
        return pagingEntity.hasPrevious()
    }

    override fun decreasePage() {
        pagingEntity.decreasePage()
    }

    /**
     * The page size shared by both filter builders; changing it changes the request size in both
     * directions.
     */
    companion object {
        /**
         * Размер страницы по умолчанию.
         */
        private const val DEFAULT_PAGE_SIZE = 10
    }
}
