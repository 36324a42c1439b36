package ru.gardetra.sbis.news.ui.newsfilter.root.content.channel

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.news.ui.newsfilter.BaseChannelVM
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode

/**
 * UI фильтр списков каналов фильтра новостей.
 *
 * @property mode режим списка каналов.
 */
class ChannelListUIFilter(val mode: ChannelListMode) : ListFilter() {

    override fun queryBuilder(): ListFilter.Builder<UniversalBindingItem, ChannelListFilter> = Builder()

    /**
     * Билдер фильтра запроса каналов: якорем служит якорь последнего загруженного канала,
     * счётчики запрашиваются всегда (мапперы читают непрочитанные у каждого канала).
     */
    private inner class Builder : ListFilter.Builder<UniversalBindingItem, ChannelListFilter>() {

        override fun build(): ChannelListFilter = ChannelListFilter(
            mode = mode,
            direction = mDirection,
            count = mItemsCount,
            anchor = (mAnchorModel as? BaseChannelVM)?.anchor,
            withCounters = true,
            searchText = mSearchQuery.ifEmpty { null }
        )
    }
}
