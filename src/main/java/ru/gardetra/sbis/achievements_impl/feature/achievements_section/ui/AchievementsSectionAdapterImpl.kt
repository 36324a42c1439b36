/*
 * Adapter for the achievements sections. It builds view holders for the section's own cell types
 * from their layouts and leaves every other view type to the base adapter.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.CellType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionAdapter

/**
 * Реализация адаптера для отображения экрана Журнал вручений и Листа вручения.
 */
@AchievementsSectionScope
class AchievementsSectionAdapterImpl : AchievementsSectionAdapter() {

    init {
        // Turns off the base adapter's bottom empty holder flag for this adapter when it is
        // constructed.
        mWithBottomEmptyHolder = false
    }

    private fun createBinding(cellType: CellType, parent: ViewGroup): ViewDataBinding {
        // Inflates a data binding from the cell type's layoutId into the given parent.
        return UniversalTwoWayPaginationAdapter.createBinding(cellType.layoutId, parent)
    }

    /**
     * Returns the item at that position through the base adapter's getItem.
     */
    override fun getSectionItem(position: Int): UniversalBindingItem? {
        return getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        // Scans every CellType for one whose viewType matches, and takes the first match.
        val viewHolder = CellType.values().find { it.viewType == viewType }
        // An unknown view type goes to the base adapter, so cells that are not part of this
        // section still get a holder.
        return if (viewHolder == null) {
            super.onCreateViewHolder(parent, viewType)
        } else {
            UniversalViewHolder<UniversalBindingItem>(createBinding(viewHolder, parent))
        }
    }
}
