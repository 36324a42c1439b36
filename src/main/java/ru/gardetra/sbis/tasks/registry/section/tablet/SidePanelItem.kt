/*
 * Models the rows of the task registry side panel as a sealed hierarchy. It has headers, plus
 * selectable filters and folders that carry selection state and two counters.
 * SidePanelItem.areTheSame decides identity by id alone, while the generated equals of each data
 * class compares every field. So a row whose counter changes counts as the same item with changed
 * content.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet

import androidx.annotation.IntRange

import java.util.UUID

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Иерархия элементов списка с заголовками, фильтрами и папками
 */
internal sealed class SidePanelItem {

    abstract val id: UUID
    abstract val title: CharSequence

    /**
     * Common base for rows that can be selected and that show an accented and an unaccented
     * counter. Header has neither.
     */
    sealed class Selectable : SidePanelItem() {
        abstract val isSelected: Boolean
        abstract val accentedCounter: Int
        abstract val unaccentedCounter: Int
    }

    /**
     * Таб для фильтров
     */
    data class Header(
        override val id: UUID,
        override val title: CharSequence,
        val isExpanded: Boolean
    ) : SidePanelItem(), ComparableItem<Header> {

        override fun areTheSame(otherItem: Header): Boolean = super.areTheSame(otherItem)
    }

    /**
     * Фильтр
     */
    data class Filter(
        override val id: UUID,
        override val title: CharSequence,
        override val isSelected: Boolean,
        override val accentedCounter: Int,
        override val unaccentedCounter: Int,
        val person: PersonData?
    ) : Selectable(), ComparableItem<Filter> {

        override fun areTheSame(otherItem: Filter): Boolean = super.areTheSame(otherItem)
    }

    /**
     * Папка
     */
    data class Folder(
        override val id: UUID,
        override val title: CharSequence,
        override val isSelected: Boolean,
        override val accentedCounter: Int,
        override val unaccentedCounter: Int,
        val isExpanded: Boolean,
        val isExpandable: Boolean,
        @IntRange(from = 0) val level: Int,
        val statusIcon: SabyFontIcon?,
    ) : Selectable(), ComparableItem<Folder> {

        override fun areTheSame(otherItem: Folder): Boolean = super.areTheSame(otherItem)
    }

    /**
     * Элементы списка равны, если у них одинаковый id
     */
    fun areTheSame(other: SidePanelItem): Boolean {
        // Compares ids only and ignores title, selection, counters and all other fields. For
        // example, a folder whose accentedCounter goes from 2 to 3 still counts as the same item.
        return this.id == other.id
    }
}
