/*
 * Wraps a Regulation as a list item, exposing its title by delegation and comparing items for list
 * diffing.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель элемента верстки регламентов. Отвечает за отображение регламента.
 */
internal class RegulationRealItemVM(
    override val regulation: Regulation,
    icon: SabyFontIcon?
) : RegulationItemVM(icon), ComparableItem<RegulationRealItemVM> {

    /** @SelfDocumented */
    val title: String by regulation::title

    /**
     * Identity is the regulation id, so a renamed or re-pinned regulation stays the same item with
     * changed content.
     */
    override fun areTheSame(otherItem: RegulationRealItemVM): Boolean = this.regulation.id == otherItem.regulation.id
    /**
     * Content counts as equal only when both the title and the pinned flag match.
     */
    override fun hasTheSameContent(otherItem: RegulationRealItemVM): Boolean {
        super<RegulationItemVM>.hasTheSameContent(otherItem)
        return title == otherItem.title
            && regulation.isPinned == otherItem.regulation.isPinned
    }
}
