/*
 * List row model for the "more" row: an observable count, a progress flag and a replaceable click
 * action bound through its layout.
 */
package ru.gardetra.sbis.subdocs.impl.item

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.subdocs.impl.R

internal class MoreViewModel(
    count: Int = 0,
    isProgressVisible: Boolean = false,
    var clickAction: () -> Unit = {}
) : ComparableItem<MoreViewModel> {

    // Both fields are observable, so the row can show loading or a new count without being
    // recreated.
    val count = ObservableField(count)
    val isProgressVisible = ObservableField(isProgressVisible)

    fun createWrapper(): BindingItem<MoreViewModel> {
        return BindingItem(this, R.layout.subdocs_impl_item_more, this, SubdocsItemOptions)
    }

    // Any two MoreViewModel instances compare as the same item, whatever their state.
    override fun areTheSame(model: MoreViewModel): Boolean = true
}
