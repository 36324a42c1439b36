/*
 * Shows a horizontal mix of badge items and divider items in a RecyclerView. Each submitted list
 * is diffed with plain equality. getItemViewType sorts each item into one of two view types,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the item to that
 * holder. A badge click reports the badge's type and name to the shared listener, and a divider
 * click reports null.
 */
package ru.gardetra.sbis.motivation.badges.actual

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature

/**
 * Адаптер для списка актуальных бейджей.
 */
internal class ActualBadgeListAdapter(
    private val clickListener: BadgesListFeature.ActualBadgeViewClickListener
) : ListAdapter<ActualBadgeListVM, RecyclerView.ViewHolder>(getItemCallback()) {

    /**
     * Any item that is not an ActualBadgeVM gets the divider type, so only two view types ever
     * reach onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ActualBadgeVM) {
            ITEM_VIEW_TYPE_ACTUAL_BADGE
        } else {
            ITEM_VIEW_TYPE_DIVIDER
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_ACTUAL_BADGE -> ActualBadgeVH(ActualBadgeView(parent.context))
            // The divider starts as a zero-size plain View, and it gets its real size only when it
            // is bound.
            ITEM_VIEW_TYPE_DIVIDER -> DividerVH(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(0, 0) })
            else -> throw IllegalArgumentException("Неверный тип viewType для списка актуальных бейджей.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The safe casts skip binding when an item and its holder do not match, instead of
        // throwing.
        if (item is ActualBadgeVM) {
            (holder as? ActualBadgeVH)?.bind(item)
        } else if (item is DividerVM) {
            (holder as? DividerVH)?.bind(item)
        }
    }

    /**
     * Вью холдер актуального бейджа.
     */
    inner class ActualBadgeVH(private val view: ActualBadgeView) : RecyclerView.ViewHolder(view) {

        /**
         * Отобразить актуальный бейдж.
         *
         * @param item Модель отображения актуального бейджа.
         */
        fun bind(item: ActualBadgeVM) {
            view.bind(item)
            // Holders are recycled, so the click listener is set again on every bind and captures
            // the item bound now.
            view.setOnClickListener { clickListener.onClick(BadgesListFeature.BadgeItem(item.type, item.name)) }
        }
    }

    /**
     * Вью холдер разделительного блока.
     */
    inner class DividerVH(private val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Отобразить разделительный блок.
         *
         * @param item Модель отображения разделительного блока.
         */
        fun bind(item: DividerVM) {
            // Width and height come from the item and are turned into pixels by ThemeUtil with the
            // view's context on every bind.
            view.layoutParams = ViewGroup.LayoutParams(
                ThemeUtil.getDimenPx(view.context, item.width),
                ThemeUtil.getDimenPx(view.context, item.height)
            )
            // Null tells the listener that the click hit no badge.
            view.setOnClickListener { clickListener.onClick(null) }
        }
    }

    companion object {
        private const val ITEM_VIEW_TYPE_ACTUAL_BADGE = 0
        private const val ITEM_VIEW_TYPE_DIVIDER = 1
        /**
         * Коллбек для [DiffUtil] для эффективного вычисления диффа списка наград.
         */
        private fun getItemCallback() = object : DiffUtil.ItemCallback<ActualBadgeListVM>() {
            // Identity is full equality, so a badge whose content changes counts as removed and
            // inserted rather than changed. areContentsTheSame only ever sees items that are
            // already equal.
            override fun areItemsTheSame(oldItem: ActualBadgeListVM, newItem: ActualBadgeListVM): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: ActualBadgeListVM, newItem: ActualBadgeListVM): Boolean = oldItem == newItem
        }
    }

}
