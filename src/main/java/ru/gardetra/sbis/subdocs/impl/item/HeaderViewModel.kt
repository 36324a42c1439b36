/*
 * List row model for the subdocs header, whose observable count drives a plural-formatted title in
 * its layout.
 */
package ru.gardetra.sbis.subdocs.impl.item

import androidx.annotation.PluralsRes
import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.subdocs.impl.R

internal class HeaderViewModel(
    @PluralsRes val plural: Int,
    count: Int = 0
) : ComparableItem<HeaderViewModel> {

    /**
     * Observable, so changing count updates the bound view without rebuilding the item.
     */
    val count = ObservableField(count)

    fun createWrapper(): BindingItem<HeaderViewModel> {
        return BindingItem(this, R.layout.subdocs_impl_item_header, this, SubdocsItemOptions)
    }

    /**
     * Every header compares as the same item as any other header.
     */
    override fun areTheSame(model: HeaderViewModel): Boolean = true
}
