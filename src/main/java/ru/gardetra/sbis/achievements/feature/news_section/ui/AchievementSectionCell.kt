/*
 * Wraps section content as one data-bound list row. Its fixed view type is what the adapter
 * matches to inflate the section layout. The cell binds itself as the viewModel variable, and
 * change animation is off.
 */
package ru.gardetra.sbis.achievements.feature.news_section.ui

import android.util.SparseArray
import ru.gardetra.sbis.achievements.BR
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Ячейка списка с контентом раздела достижений
 *
 * @param content Контент для отображения
 */

data class AchievementSectionCell(val content: ListData) : UniversalBindingItem(AchievementSectionCell::class.simpleName!!) {

    companion object {
        const val VIEW_TYPE = 27100
    }

    override fun getViewType(): Int {
        return VIEW_TYPE
    }

    override fun supportChangeAnimation(item: Any?): Boolean {
        return false
    }

    override fun createBindingVariables(): SparseArray<Any> {
        val array = SparseArray<Any>()
        array.put(BR.viewModel, this)
        return array
    }

    override fun equals(other: Any?): Boolean {
        // Two cells are equal only when the other object is an AchievementSectionCell and both
        // item lists are non-null, of the same size and equal element by element; a null list on
        // either side gives false.
        val otherItem = other as? AchievementSectionCell
        if (otherItem?.content?.items != null && content.items != null) {
            if (content.items.size != otherItem.content.items.size) {
                return false
            }
            return content.items == otherItem.content.items
        }
        return false
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }
}
