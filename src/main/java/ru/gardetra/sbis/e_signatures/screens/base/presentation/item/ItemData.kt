/*
 * Wraps comparable item data in a list BindingItem and derives its Options from the click,
 * background, highlight, divider and sticky arguments. The same object serves as both the bound
 * item and the comparison key.
 */
package ru.gardetra.sbis.e_signatures.screens.base.presentation.item

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Функция для создания экземпляра [Item].
 */
internal fun <T: ComparableItem<T>> createItem(
        itemData: T,
        @LayoutRes layoutResId: Int,
        onClicked: ((itemData: T) -> Unit)? = null,
        hasOwnBackground: Boolean = false,
        isHighlightable: Boolean = true,
        hasDivider: Boolean = true,
        isSticky: Boolean = false
): Item<*, out RecyclerView.ViewHolder> {
    // Both branches set the same flags and mark the item clickable. A clickAction is added only
    // when onClicked is given, and it calls onClicked with the itemData captured here.
    val options = onClicked?.let { clicked ->
        Options(
            clickAction = { clicked(itemData) },
            isClickable = true,
            customBackground = hasOwnBackground,
            isHighlightable = isHighlightable,
            isSticky = isSticky,
            hasDivider = hasDivider
        )
    } ?: Options(
        isClickable = true,
        customBackground = hasOwnBackground,
        isHighlightable = isHighlightable,
        isSticky = isSticky,
        hasDivider = hasDivider
    )
    return BindingItem(
        item = itemData,
        layoutId = layoutResId,
        comparableItem = itemData,
        options = options
    )
}

