/*
 * Binds a collage item to a view built over itemView. On bind, it passes the item's manager to
 * that view, and on recycle it passes null. Both overrides call the base class before touching the
 * view.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.adapter.binding.motivation.MotivationPersonCollageViewBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonCollageItem

/**
 * ViewHolder коллажа руководителей.
 *
 * @property personCollageViewHolder Вью коллажа руководителей.
 *
 * @see [UniversalViewHolder]
 *
 */
internal class MotivationPersonCollageViewHolder(
    binding: ViewDataBinding
) : UniversalViewHolder<MotivationPersonCollageItem>(binding) {

    /** Вью коллажа руководителей. */
    private val personCollageViewHolder = MotivationPersonCollageViewBinding(itemView)


    /**
     * Reports false, so binding does not ask for a recycle first; the view is cleared only through
     * recycle below.
     */
    override fun isNeedToRecycleOnBind(): Boolean = false

    override fun recycle() {
        super.recycle()
        // Binding null empties the collage, so a reused holder shows no stale manager.
        personCollageViewHolder.bind(null)
    }

    override fun executeBind(item: MotivationPersonCollageItem?) {
        super.executeBind(item)
        // A null item also binds null, leaving the collage empty.
        personCollageViewHolder.bind(item?.manager)
    }
}
