/*
 * The screen model for the indicator list. Paging state and list-screen behaviour come from the
 * injected PagingEntity through delegation. The class also acts as the filter provider for both
 * paging directions. Either direction always returns the single injected KpiEntryFilter. Loaded
 * pages are stored through update, which the factory calls.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity

import javax.inject.Inject

import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.generated.KpiEntryFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Модель экрана индикатора
 */
@FragmentScope
class KpiDetailsEntity @Inject constructor(
    private val pagingEntity: PagingEntity<Any, MotivationListResultModel, KpiEntryFilter>,
    private val kpiEntryFilter: KpiEntryFilter
) : PagingListScreenEntity<KpiEntryFilter> by pagingEntity, FilterProvider<KpiEntryFilter> {

    override fun provideFilterForNextPage(): FilterAndPageProvider<KpiEntryFilter> {
        // The lambda ignores all four of its arguments and returns the same injected filter object
        // for every next-page request.
        return pagingEntity.filterForNext { _, _, _, _ -> kpiEntryFilter }
    }

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<KpiEntryFilter> {
        // This is the same rule as for the next page: every previous-page request reuses the
        // unchanged injected filter.
        return pagingEntity.filterForPrevious { _, _, _, _ -> kpiEntryFilter }
    }

    /**
     * Обновляет данные указанной страницы
     */
    fun update(page: Int, model: MotivationListResultModel) {
        // The page number and its result model go straight to the paging entity, which owns all
        // page storage.
        pagingEntity.update(page, model)
    }

}
