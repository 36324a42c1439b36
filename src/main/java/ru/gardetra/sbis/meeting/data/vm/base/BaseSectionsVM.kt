/*
 * Keeps a card's sections in insertion order and flattens them into one adapter list. Every access
 * is synchronized on the instance, so additions and reads do not interleave.
 */
package ru.gardetra.sbis.meeting.data.vm.base

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.meeting.data.vm.base.items.EmptyFooterItem

abstract class BaseSectionsVM : EventCardUIModel() {
    private val sections = mutableListOf<BaseCardSection>()

    val items: List<UniversalBindingItem>
        @Synchronized
        get() {
            val result = mutableListOf<UniversalBindingItem>()

            sections.forEach { section -> result.addAll(section.getItemsList()) }

            // A fresh EmptyFooterItem is appended after all sections on every read, even when
            // there are no sections.
            result.add(EmptyFooterItem())

            return result.toList()
        }

    @Synchronized
    fun getSection(sectionType: CardSectionType): BaseCardSection? =
        sections.find { it.sectionType == sectionType }

    @Synchronized
    fun addNotEmptySection(section: BaseCardSection?) {
        // Null sections and sections whose hasContentItems is false are dropped without notice.
        section?.let { if (it.hasContentItems()) sections.add(it) }
    }

    @Synchronized
    fun addSection(section: BaseCardSection?) {
        section?.let { sections.add(it) }
    }
}
