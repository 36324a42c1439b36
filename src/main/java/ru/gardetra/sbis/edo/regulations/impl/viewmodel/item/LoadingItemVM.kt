/*
 * Placeholder loading item: any two instances count as the same item.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal class LoadingItemVM : ComparableItem<LoadingItemVM> {
    override fun areTheSame(otherItem: LoadingItemVM): Boolean = true
}
