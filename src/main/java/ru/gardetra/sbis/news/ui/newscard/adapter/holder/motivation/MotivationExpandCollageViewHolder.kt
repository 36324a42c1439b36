/*
 * Shows a tappable row that expands or collapses the motivation collage. Each bind saves the
 * item's actionExpand flag and picks an arrow icon to match it. A tap sends the most recently
 * saved flag to the listener.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationExpandCollageItem
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Холдер для раскрытия коллажа мотивации.
 */
internal class MotivationExpandCollageViewHolder(binding: ViewDataBinding,
                                                 listener: OnExpandCollageClickListener) :
        UniversalViewHolder<MotivationExpandCollageItem>(binding) {

    private val mExpandIcon: SbisTextView = itemView.requireViewById(R.id.news_expand_icon)
    /**
     * Stays false until the first non-null bind, so a tap before that reports false.
     */
    private var mActionExpand: Boolean = false

    init {
        // The flag is read when the click happens, so a recycled holder reports the flag of the
        // item it is showing now.
        itemView.setOnClickListener { listener.onExpandCollageClick(mActionExpand) }
    }

    override fun executeBind(dataModel: MotivationExpandCollageItem?) {
        super.executeBind(dataModel)
        // A null model keeps the flag and icon from the previous bind.
        dataModel?.let {
            mActionExpand = it.actionExpand
            // A true flag shows the down arrow and a false flag shows the up arrow.
            mExpandIcon.setSabyIcon(if (it.actionExpand) SabyIcon.Icon.accordionArrowDown
            else SabyIcon.Icon.accordionArrowUp)
        }
    }
}
