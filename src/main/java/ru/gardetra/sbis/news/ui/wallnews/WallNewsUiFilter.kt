package ru.gardetra.sbis.news.ui.wallnews

import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.BaseWallNewsVM
import ru.gardetra.sbis.socnet.generated.WallFilter

/**
 * UI фильтр стены новостей канала.
 *
 * @param channelUuid идентификатор канала.
 * @param limitMode режим отображения: в ограниченном запрашивается признак наличия следующих новостей.
 */
internal class WallNewsUiFilter(
    private val channelUuid: UUID,
    private val limitMode: LimitMode
) : ListFilter() {

    override fun queryBuilder(): ListFilter.Builder<UniversalBindingItem, WallFilterExt> = Builder()

    /**
     * Билдер фильтра запроса стены: якорем служит якорь последней загруженной новости.
     */
    private inner class Builder : ListFilter.Builder<UniversalBindingItem, WallFilterExt>() {

        override fun build(): WallFilterExt = WallFilterExt(
            WallFilter(
                channel = channelUuid,
                direction = mDirection,
                count = mItemsCount,
                anchor = (mAnchorModel as? BaseWallNewsVM)?.anchor,
                inclusive = mInclusive,
                searchText = mSearchQuery.ifEmpty { null }
            ),
            limited = limitMode is LimitMode.Limited
        )
    }
}
