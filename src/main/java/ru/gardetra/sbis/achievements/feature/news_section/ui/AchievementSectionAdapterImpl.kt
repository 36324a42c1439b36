/*
 * Supplies the rows of the achievement section list. The constructor turns off the base adapter's
 * bottom empty holder, and section lookups by card position read the adapter's items directly. A
 * data-binding holder on the section cell layout is built only for
 * AchievementSectionCell.VIEW_TYPE; any other view type falls through to the base adapter.
 */
package ru.gardetra.sbis.achievements.feature.news_section.ui

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionAdapter

/**
 * Адаптер для списка достижений экрана списочной части достижений
 */

class AchievementSectionAdapterImpl() : AchievementSectionAdapter() {

    init {
        mWithBottomEmptyHolder = false
    }

    override fun getSectionItem(cardPosition: Int): UniversalBindingItem? {
        return getItem(cardPosition)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        // Only rows reporting the cell's view type get the section layout, so this check must
        // match what AchievementSectionCell.getViewType returns.
        return if (viewType == AchievementSectionCell.VIEW_TYPE) {
            UniversalViewHolder(
                UniversalTwoWayPaginationAdapter.createBinding(
                    R.layout.achievement_news_section_cell,
                    viewGroup
                )
            )
        } else {
            super.onCreateViewHolder(viewGroup, viewType)
        }
    }
}
