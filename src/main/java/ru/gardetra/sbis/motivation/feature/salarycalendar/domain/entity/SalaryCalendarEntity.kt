/*
 * Screen entity for the salary calendar list. Paging state and behaviour come from the delegated
 * PagingEntity, and this class supplies the SalaryYearFilter for page requests and stores loaded
 * pages. Filters are built from Storage at request time, so a change to the current UUID or
 * settlement type affects the next request.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.generated.SalaryTotalType
import ru.gardetra.sbis.motivation.generated.SalaryYearFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.ui.settlementsheet.SettlementType

/**
 * Сущность экрана.
 */
@FragmentScope
internal class SalaryCalendarEntity @Inject constructor(
    private val pagingEntity: PagingEntity<Any, MotivationListResultModel, SalaryYearFilter>,
    private val storage: Storage
) : PagingListScreenEntity<SalaryYearFilter> by pagingEntity, FilterProvider<SalaryYearFilter> {

    /**
     * Maps the stored settlement type index to the backend total type; for example, WITH_NDFL
     * gives WITH_TAX. The when has no else branch, so a new SettlementType value will not compile
     * until it is mapped here.
     */
    private fun getSalaryTotalType(): SalaryTotalType = when (SettlementType.getTypeByIndexOrDefault(storage.currentSettlementTypeIndex)) {
        SettlementType.TOTAL -> SalaryTotalType.PURE
        SettlementType.WITHOUT_NDFL -> SalaryTotalType.WITHOUT_TAX
        SettlementType.WITH_NDFL -> SalaryTotalType.WITH_TAX
    }

    /**
     * All four paging arguments are ignored, so the filter does not depend on page position. A
     * null current UUID falls back to NIL_UUID.
     */
    override fun provideFilterForNextPage(): FilterAndPageProvider<SalaryYearFilter> =
        pagingEntity.filterForNext { _, _, _, _ ->
            SalaryYearFilter(storage.currentUUID ?: UUIDUtils.NIL_UUID, getSalaryTotalType())
        }

    /**
     * Builds the same filter as the next-page case, wrapped by filterForPrevious.
     */
    override fun provideFilterForPreviousPage(): FilterAndPageProvider<SalaryYearFilter> =
        pagingEntity.filterForPrevious { _, _, _, _ ->
            SalaryYearFilter(storage.currentUUID ?: UUIDUtils.NIL_UUID, getSalaryTotalType())
        }

    /**
     * Обновляет данные в сущности по номеру страницы.
     *
     * @param index номер страницы
     * @param model данные для страницы сущности
     */
    fun update(index: Int, model: MotivationListResultModel) {
        // Page data is kept in pagingEntity under the given page index.
        pagingEntity.update(
            index = index,
            listWithFilter = model
        )
    }
}
