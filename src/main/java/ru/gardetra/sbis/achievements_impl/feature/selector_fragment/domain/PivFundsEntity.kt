/*
 * Builds paging filters for a list of either funds or document types, depending on the injected
 * mode. All paging-screen behaviour is delegated to the injected paging entity. This class only
 * supplies the filter. For each next- or previous-page request, it asks the paging entity for a
 * filter provider whose lambda builds the filter through takeFilter. Loaded pages go back into the
 * same paging entity through update.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.ControllerFilters
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.PivAndFundsFilterProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity

/**
 * Сущность списка фондов и/или типов документов
 *
 * @property pagingEntity Разбиение списка на страницы, [PagingEntity]
 * @property filterProvider Провайдер фильтра
 * @property mode [AchievementsPivFundsMode] — режим работы (выбор фонда или типа документа)
 */
@AchievementsFragmentScope
class PivFundsEntity @Inject constructor(
    private val pagingEntity: PagingEntity<Long, ListResultModel, ControllerFilters>,
    private val filterProvider: Provider<PivAndFundsFilterProvider>,
    @Named("PIV_FUNDS_SELECTOR") private val mode: AchievementsPivFundsMode
) : PagingListScreenEntity<ControllerFilters> by pagingEntity, FilterProvider<ControllerFilters> {

    /**
     * Chooses the filter by mode. FUNDS gives the fund filter, and every other mode value falls
     * through to the document-type filter. The provider is queried on each call, not held in a
     * field.
     */
    private fun takeFilter() =
        if (mode == AchievementsPivFundsMode.FUNDS) {
            filterProvider.get().createFilterForFund()
        } else {
            filterProvider.get().createFilterForPivType()
        }

    /**
     * The lambda ignores all four arguments, so the filter depends only on the mode and not on the
     * page position.
     */
    override fun provideFilterForNextPage(): FilterAndPageProvider<ControllerFilters> =
        pagingEntity.filterForNext { _, _, _, _ ->
            takeFilter()
        }

    /**
     * Mirrors the next-page method, and builds the same kind of filter through takeFilter.
     */
    override fun provideFilterForPreviousPage(): FilterAndPageProvider<ControllerFilters> =
        pagingEntity.filterForPrevious { _, _, _, _ ->
            takeFilter()
        }

    fun update(page: Int, data: ListResultModel) {
        pagingEntity.update(page, data)
    }
}
