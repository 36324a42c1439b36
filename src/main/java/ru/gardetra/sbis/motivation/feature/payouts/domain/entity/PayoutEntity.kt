/*
 * Supplies paging state and page filters for the payouts list. Paging behaviour is delegated to
 * pagingEntity, and both the next-page and previous-page filters are keyed by the UUID held in
 * storage. Loaded pages are written back through update.
 */
package ru.gardetra.sbis.motivation.feature.payouts.domain.entity

import android.content.Context
import java.util.UUID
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
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class PayoutEntity @Inject constructor(
    private val pagingEntity: PagingEntity<Any, MotivationListResultModel, UUID>,
    private val storage: Storage
) : PagingListScreenEntity<UUID> by pagingEntity, FilterProvider<UUID> {

    override fun provideFilterForNextPage(): FilterAndPageProvider<UUID> =
        pagingEntity.filterForNext { _, _, _, _ -> storage.currentUUID ?: UUIDUtils.NIL_UUID }

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<UUID> =
        pagingEntity.filterForPrevious { _, _, _, _ -> storage.currentUUID ?: UUIDUtils.NIL_UUID }

    /**
     * PayoutsEntityFactory.updateEntityWithData calls this with the page number as the index.
     */
    fun update(index: Int, withPage: MotivationListResultModel) = pagingEntity.update(index, withPage)

}
