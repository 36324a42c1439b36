/*
 * Base list adapter for business-trip entities, with swipe-to-delete rows. Subclasses supply the
 * DiffUtil callback, usually through a BaseCompanion, and implement bindViewHolder. Assigning
 * entities hands the list to ListAdapter for diffing, and onBindViewHolder forwards each item to
 * the subclass. Holders inflate their content into a shared root layout whose top view must be a
 * SwipeableLayout. Every bind resets the swipe state and attaches a delete action only when the
 * item allows dragging.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.items.BusinessTripAdapterItem
import ru.gardetra.sbis.swipeablelayout.SwipeableHolderInterface
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory

/**
 * Базовый адаптер для элементов [BusinessTripAdapterItem].
 *
 * @see [ListAdapter]
 */
internal abstract class BusinessTripEntityAdapter<ITEM : BusinessTripAdapterItem, VH : RecyclerView.ViewHolder>(
    callback: DiffUtil.ItemCallback<ITEM>
) : ListAdapter<ITEM, VH>(callback) {

    /** @SelfDocumented */
    var entities: List<ITEM> = emptyList()
        set(value) {
            // The field keeps the last assigned list, while the rows show ListAdapter's current
            // list, which is replaced only after submitList finishes diffing.
            field = value
            submitList(value)
        }

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindViewHolder(holder, getItem(position))
    }

    /** @SelfDocumented */
    abstract fun bindViewHolder(holder: VH, data: ITEM)

    /**
     * Базовый элемент [RecyclerView.ViewHolder] для элемента адаптера [ITEM].
     *
     * @see [RecyclerView.ViewHolder]
     */
    abstract class BusinessTripEntityHolder<in ITEM: BusinessTripAdapterItem>(itemView: View
    ) : RecyclerView.ViewHolder(itemView), SwipeableHolderInterface {

        companion object {

            /** @SelfDocumented */
            fun inflateInSwipeableLayout(
                parent: ViewGroup,
                contextWrapper: Context,
                @LayoutRes layoutId: Int
            ): View {
                // The root is inflated without attaching to parent, since RecyclerView attaches
                // item views itself; the content is then inflated with attachToRoot true, so it
                // becomes a child of that root.
                return LayoutInflater.from(contextWrapper)
                    .inflate(
                        R.layout.business_trip_expense_item_root,
                        parent,
                        false
                    ).also { view ->
                        val itemViewGroup = view as ViewGroup
                        LayoutInflater.from(contextWrapper).inflate(layoutId, itemViewGroup, true)
                    }
            }
        }

        // Precondition: the root of the item layout must be a SwipeableLayout, otherwise this cast
        // throws on first access.
        final override val swipeableLayout: SwipeableLayout
            get() = itemView as SwipeableLayout

        // This assumes the inflated content is the first child of the swipeable root.
        val contentView: View
            get() = swipeableLayout.getChildAt(0)

        /** @SelfDocumented */
        abstract fun bindData(data: ITEM)

        /** @SelfDocumented */
        abstract val dismissAction: (ITEM)->Unit

        /** @SelfDocumented */
        open fun bind(data: ITEM) {
            // Data is bound before the swipe setup, and the layout is closed so a recycled holder
            // doesn't keep a menu left open by its previous item.
            bindData(data)
            swipeableLayout.let { layout ->
                layout.close(false)

                val isSwipeDragEnabled = isSwipeDragEnabled(data)
                if (!isSwipeDragEnabled) {
                    // This returns early for non-editable items: drag is locked and the menu is
                    // not replaced, so no swipe can reveal it.
                    layout.setDragLocked(true)
                    return
                }

                layout.setItemDismissType(SwipeItemDismissType.LOCKED)
                layout.setDragLocked(false)

                // The delete action captures this bind's data, closes every open swipe menu first,
                // then passes the item to dismissAction.
                layout.setMenu(
                    listOf(
                        SwipeMenuItemFactory.createDeleteItem {
                            SwipeHelper.closeAll()
                            dismissAction.invoke(data)
                        }
                    )
                )
            }
        }

        // By default only editable items can be swiped; subclasses may override this per item.
        open fun isSwipeDragEnabled(data: ITEM) = data.isEditable
    }

    /**
     * Вспомогательный объект для хранения базовой логики [DiffUtil.ItemCallback] элементов [BusinessTripEntityAdapter].
     */
    abstract class BaseCompanion<ITEM : BusinessTripAdapterItem> {

        abstract val callback: DiffUtil.ItemCallback<ITEM>
    }
}
