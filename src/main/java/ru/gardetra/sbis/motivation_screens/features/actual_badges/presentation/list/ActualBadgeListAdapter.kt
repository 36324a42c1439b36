/*
 * Shows ActualBadgeListVM rows in a RecyclerView with two kinds of holders: badge cells built on
 * ActualBadgeView and plain View dividers. The view type chosen in getItemViewType picks the
 * holder in onCreateViewHolder. onBindViewHolder then matches the item class to that holder. Both
 * holders route taps to the single clickListener: a badge holder passes its model and a divider
 * holder passes null. Diffing compares rows by plain equality.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListVM
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeVM
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.DividerVM

/**
 * Адаптер списка бейджей.
 * @param clickListener - слушатель нажатий на бейджи. При нажатии на разделитель возвращает null
 *
 * @see ActualBadgeVH
 * @see DividerVH
 */
internal class ActualBadgeListAdapter(
    private val clickListener: (badge: ActualBadgeVM?) -> Unit
) : ListAdapter<ActualBadgeListVM, RecyclerView.ViewHolder>(getItemCallback()) {

    /**
     * Any item that is not an ActualBadgeVM is given the divider type, including subclasses other
     * than DividerVM.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ActualBadgeVM -> ITEM_VIEW_TYPE_ACTUAL_BADGE
            else -> ITEM_VIEW_TYPE_DIVIDER
        }

    /**
     * If the holder does not match the item's class, the as? cast gives null and the row is left
     * unbound instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ActualBadgeVM -> (holder as? ActualBadgeVH)?.bind(item)
            is DividerVM -> (holder as? DividerVH)?.bind(item)
        }
    }

    /**
     * Only the two companion constants are valid here; any other viewType throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ITEM_VIEW_TYPE_ACTUAL_BADGE -> ActualBadgeVH(ActualBadgeView(parent.context))
        // The divider starts at 0×0, and its real size comes only from DividerVH.bind.
        ITEM_VIEW_TYPE_DIVIDER -> DividerVH(View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(0, 0)
        })
        else -> throw IllegalArgumentException("Неверный тип viewType для списка актуальных бейджей.")
    }

    /**
     * Inner, so that it can reach the adapter's clickListener.
     */
    inner class ActualBadgeVH(private val view: ActualBadgeView): RecyclerView.ViewHolder(view) {

        fun bind(model: ActualBadgeVM) {
            view.bind(model)
            // The listener is replaced on every bind, so a recycled holder reports the model it
            // now shows, not an earlier one.
            view.setOnClickListener {
                clickListener(model)
            }
        }
    }

    /**
     * Выступает в качестве разделителя в списке бейджей.
     * Размер [View] берется с учетом размера бейджика.
     */
    inner class DividerVH(private val view: View): RecyclerView.ViewHolder(view) {

        fun bind(model: DividerVM) {
            // width and height are attribute ids resolved to pixels here. From the mapper, the
            // width is offset_xs and the height is the first badge's image size.
            view.layoutParams = ViewGroup.LayoutParams(
                view.context.getDimenPx(model.width),
                view.context.getDimenPx(model.height),
            )
            // A tap on a divider reports null, which the router forwards as a null badge.
            view.setOnClickListener {
                clickListener(null)
            }
        }
    }

    companion object {

        /** Тип представления для актуального бейджа. */
        private const val ITEM_VIEW_TYPE_ACTUAL_BADGE = 0

        /** Тип представления для разделителя списка. */
        private const val ITEM_VIEW_TYPE_DIVIDER = 1

        /**
         * Equality serves both as identity and as contents. A row whose fields differ under equals
         * is treated as removed and inserted, not changed in place.
         */
        private fun getItemCallback(): DiffUtil.ItemCallback<ActualBadgeListVM> {
            return object : DiffUtil.ItemCallback<ActualBadgeListVM>() {

                override fun areContentsTheSame(oldItem: ActualBadgeListVM, newItem: ActualBadgeListVM): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: ActualBadgeListVM, newItem: ActualBadgeListVM): Boolean {
                    return oldItem == newItem
                }
            }
        }

    }
}
