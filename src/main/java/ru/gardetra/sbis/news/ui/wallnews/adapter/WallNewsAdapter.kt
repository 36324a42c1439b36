/*
 * Binds wall news items to a RecyclerView on top of the two-way pagination adapter base, choosing
 * a holder for each view type. getItemViewType replaces the base's -4 type with 3 when limitMode
 * is Limited and the list has more than one item, and onCreateViewHolder then builds that holder
 * with the factory carried by the Limited mode. The progress holder and the -3 holder depend on
 * the layout manager orientation read through requireOrientation. They therefore need the adapter
 * attached to a RecyclerView whose layout manager is a LinearLayoutManager. Only the zen and
 * banner holders receive the click handler.
 */
package ru.gardetra.sbis.news.ui.wallnews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.wallnews.adapter.viewmodel.BaseWallNewsVM

/**
 * Адаптер для отображения новостей стены.
 */
class WallNewsAdapter(
        private val clickHandler: ItemClickHandler<BaseWallNewsVM>,
        private val limitMode: LimitMode,
        withBottomEmptyHolder: Boolean = false) : UniversalTwoWayPaginationAdapter<UniversalBindingItem>() {

    init {
        // The constructor flag is copied into the base class field during construction, before the
        // base adapter computes any view type.
        mWithBottomEmptyHolder = withBottomEmptyHolder
    }

    /**
     * Reads the orientation from the attached RecyclerView's layout manager. Throws
     * IllegalStateException when mRecyclerView is null or its manager is not a LinearLayoutManager
     * or one of its subclasses.
     */
    private fun requireOrientation(): Int {
        val orientation = (mRecyclerView?.layoutManager as? LinearLayoutManager)?.orientation
        return orientation
                ?: throw IllegalStateException("You should use Linear Layout Manager or any inheritor!")
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps up to 6 off-screen holders ready for reuse without rebinding, instead of
        // RecyclerView's default of 2.
        recyclerView.setItemViewCacheSize(6)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: in Limited mode with itemCount 5, a position the base reports as -4 becomes 3.
        // With itemCount 1 it stays -4.
        var viewType = super.getItemViewType(position)
        // при ограниченном режиме вместо нижнего пустого элемента показывается карточка "ещё"
        if (viewType == -4
                && limitMode is LimitMode.Limited
                && itemCount > 1){
            viewType = 3
        }

        return viewType
    }

    override fun createProgressViewHolder(parent: ViewGroup): AbstractViewHolder<UniversalBindingItem> {
        // Horizontal lists use their own progress layout; vertical lists fall back to the base
        // progress holder.
        return if (requireOrientation() == LinearLayoutManager.HORIZONTAL) {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.news_wall_progress_list_item, parent, false)
            AbstractViewHolder(itemView)
        } else super.createProgressViewHolder(parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        return when (viewType) {
            // zen-карточка
            0 -> {
                val binding = createBinding(R.layout.news_wall_zen_list_item, parent)
                // The zen and banner bindings get clickHandler through the ItemClickHandler
                // binding variable.
                UniversalViewHolder(binding, BR.ItemClickHandler, clickHandler)
            }
            // баннер
            1 -> {
                val binding = createBinding(R.layout.news_wall_banner_list_item, parent)
                UniversalViewHolder(binding, BR.ItemClickHandler, clickHandler)
            }
            // заблокированная карточка
            2 -> {
                val binding = createBinding(R.layout.news_wall_blocked_list_item, parent)
                // Built without a click handler, so blocked cards get no click binding.
                UniversalViewHolder(binding)
            }
            // пустой элемент
            -3 -> {
                // Only a horizontal list replaces the base empty holder.
                if (requireOrientation() == LinearLayoutManager.HORIZONTAL) {
                    val view = View(parent.context)
                    // The width is in pixels, and the height fills the row.
                    view.layoutParams = ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT)
                    AbstractViewHolder(view)
                } else {
                    super.onCreateViewHolder(parent, viewType)
                }
            }
            // карточка "ещё"
            3 -> {
                // getItemViewType produces 3 only when limitMode is Limited, which is the case
                // this cast relies on.
                val cardView = (limitMode as LimitMode.Limited).limitMoreViewFactory.invoke(parent)
                AbstractViewHolder(cardView)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
