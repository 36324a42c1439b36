/*
 * Wraps data into BindingItem objects for the authorities list, with Options controlling clicks,
 * background and divider. Each item uses the same data object both as its binding data and as its
 * comparable identity. The header and click-handler overloads both end up in the Options-based
 * createItem.
 */
package ru.gardetra.sbis.signature.authority.base.presentation

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.signature.authority.R

/**
 * Создать заголовок блока.
 */
internal fun createHeaderItem(
    id: Int,
    resourceProvider: ResourceProvider,
    @StringRes valueResId: Int,
    hasOwnBackground: Boolean = true,
    hasDivider: Boolean = false,
) = createItem(
    HeaderData(id, resourceProvider.getString(valueResId)),
    R.layout.signauth_header_item,
    Options(
        isEnabled = true,
        customBackground = hasOwnBackground,
        hasDivider = hasDivider
    )
)

/**
 * Создать пункт списка полномочий.
 */
internal fun <T : ComparableItem<T>> createItem(
    data: T,
    @LayoutRes layoutId: Int,
    clickHandler: ((T) -> Unit)?
) = createItem(
    data,
    layoutId,
    if (clickHandler != null) {
        // The lambda captures this item's data, so a click passes that exact object to
        // clickHandler.
        Options(
            clickAction = { clickHandler(data) },
            isEnabled = true
        )
    } else {
        // Without a handler the item gets default Options and no click action.
        Options()
    }
)

/**
 * Создать пункт списка полномочий.
 */
internal fun <T : ComparableItem<T>> createItem(
    data: T,
    @LayoutRes layoutId: Int,
    options: Options = Options()
) = BindingItem(
    data,
    layoutId,
    data,
    options
)
