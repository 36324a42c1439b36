/*
 * List item pairing a title with a click action; equal titles mean the same item.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal class CustomItemVM(val title: String, val clickHandler: () -> Unit) : ComparableItem<CustomItemVM> {
    override fun areTheSame(otherItem: CustomItemVM): Boolean = title == otherItem.title
}
