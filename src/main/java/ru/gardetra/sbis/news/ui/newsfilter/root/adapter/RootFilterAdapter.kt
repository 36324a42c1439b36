/*
 * Adapter for the root news filter list that maps view types 0 to 4 to logical filter rows, the
 * search header, channel rows and an empty-result row, and leaves other types to the pagination
 * base class. When it is attached to a RecyclerView, it inflates channel rows and one "logical
 * all" row asynchronously into pools. onCreateViewHolder takes a pooled view when one is ready and
 * otherwise inflates synchronously. It also finds the live search header holder and sizes the
 * progress row from the search text of the header directly above it.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.adapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedList

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterHeaderVM
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterListVM
import ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener

import timber.log.Timber

internal class RootFilterAdapter(
    private val logicalFilterListener: LogicalFilterListener,
    private val itemClickHandler: ItemClickHandler<ChannelFilterListVM>,
    private val searchPanelListener: SearchablePresenter<*>
) : UniversalTwoWayPaginationAdapter<UniversalBindingItem>() {

    /**
     * Filled by the async inflater's callbacks; pollBinding removes each pooled view, so no view
     * is handed to two holders.
     */
    private val channelItemViewPool = LinkedList<View>()
    private val logicalAllItemViewPool = LinkedList<View>()
    /**
     * Read only when a type-2 header holder is created, so changing it later has no effect on a
     * header holder that already exists.
     */
    var pendingSearchFocus: Boolean = false

    init {
        // Без пустого элемента внизу списка
        mWithBottomEmptyHolder = false
    }

    /**
     * Linear scan of content that returns the first index with the given viewType, or -1 if there
     * is none; for example, types [0, 1, 1, 2, 3] with viewType 2 give 3.
     */
    fun getFirstItemPositionByType(viewType: Int): Int {
        val items = content
        val count = items.size
        for (i in 0 until count) {
            if (items[i].viewType == viewType) {
                return i
            }
        }
        return -1
    }

    val searchPanelHolder: FilterSearchPanelHolder?
        get() {
            // 2 - тип заголовка с панелью поиска
            val position = getFirstItemPositionByType(2)
            if (position == -1) return null

            // Yields null when the adapter has no RecyclerView or no holder is currently laid out
            // at that position, for example when the header is scrolled away.
            val holder = mRecyclerView?.findViewHolderForAdapterPosition(position)
            return if (holder is FilterSearchPanelHolder) {
                holder
            } else {
                null
            }
        }

    private fun AsyncLayoutInflater.inflate(
        @LayoutRes layoutRes: Int,
        parent: ViewGroup,
        pool: MutableList<View>
    ) {
        // The callback adds each finished view to the pool; the view is not attached to parent,
        // which only supplies layout parameters.
        inflate(layoutRes, parent) { view, _, _ ->
            pool.add(view)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val inflater = AsyncLayoutInflater(recyclerView.context)
        // Queues nine channel inflations and, only on the first iteration, one "logical all"
        // inflation, for ten in total per attach; an exception while queuing is logged and the
        // loop goes on.
        repeat(LAZY_RENDER_ITEMS_COUNT) {
            try {
                if (it == 0) {
                    inflater.inflate(
                        ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_all,
                        recyclerView,
                        logicalAllItemViewPool
                    )
                }
                inflater.inflate(
                    ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel,
                    recyclerView,
                    channelItemViewPool
                )
            } catch (exception: Exception) {
                Timber.d(exception)
            }
        }
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<UniversalBindingItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        // -4 - тип элемента прогресса
        if (holder.itemViewType == -4) {
            updateProgressSize(holder, position)
        }
    }

    /**
     * Обновление размера прогресса в зависимости от строки поиска в предшествующем заголовке.
     */
    private fun updateProgressSize(
        holder: AbstractViewHolder<UniversalBindingItem>,
        position: Int
    ) {
        // Assumes the header sits right above the progress row: if the previous item is not a
        // ChannelFilterHeaderVM, the query is null and the height drops to 0. For example,
        // searchString "ab" gives empty_view_min_height, while "" gives 0.
        val query = (getItem(position - 1) as? ChannelFilterHeaderVM)?.searchString
        val minHeight = if (query.isNullOrEmpty()) 0
        else holder.itemView.context.resources.getDimensionPixelSize(R.dimen.empty_view_min_height)
        holder.itemView.apply {
            // Assigns only on change, so a rebind with the same height does not set minimumHeight
            // again.
            if (minimumHeight != minHeight) {
                minimumHeight = minHeight
            }
        }
    }

    private fun LinkedList<View>.pollBinding(layoutRes: Int, parent: ViewGroup): ViewDataBinding {
        // poll returns null when the pool is empty, for example before async inflation finishes or
        // after every pooled view is used; a fresh binding is then inflated synchronously.
        val view = poll()
        val binding = if (view != null) createBinding(view) else createBinding(layoutRes, parent)
        return binding
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<UniversalBindingItem> {
        return when (viewType) {
            0 -> UniversalViewHolder(
                logicalAllItemViewPool.pollBinding(
                    ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_all,
                    parent
                ),
                BR.LogicalFilterListener,
                logicalFilterListener
            )
            // Category rows, like the header and empty-result rows, have no pool and always
            // inflate on creation.
            1 -> UniversalViewHolder<UniversalBindingItem>(
                createBinding(ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_category, parent),
                BR.LogicalFilterListener,
                logicalFilterListener
            )
            // An unchecked cast, because this holder is typed to ChannelFilterHeaderVM; type-2
            // positions must hold that model.
            2 -> FilterSearchViewHolder(
                createBinding(ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel_header, parent),
                searchPanelListener,
                pendingSearchFocus
            ) as AbstractViewHolder<UniversalBindingItem>
            3 -> {
                UniversalViewHolder(
                    channelItemViewPool.pollBinding(ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel, parent),
                    BR.ChannelItemClickHandler,
                    itemClickHandler
                )
            }
            4 -> UniversalViewHolder<UniversalBindingItem>(
                createBinding(ru.gardetra.sbis.news.R.layout.news_root_filter_item_empty_result, parent)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        /**
         * Number of channel rows inflated ahead of time on attach.
         */
        private const val LAZY_RENDER_ITEMS_COUNT = 9
    }
}
