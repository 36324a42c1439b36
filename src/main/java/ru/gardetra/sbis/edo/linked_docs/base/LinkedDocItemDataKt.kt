/*
 * Converts a linked-document item into a list binding item, and forwards taps to the item's own
 * onClick handler.
 */
package ru.gardetra.sbis.edo.linked_docs.base

import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

/**
 * The item is its own comparable, so list diffing uses its id and content checks.
 */
internal fun LinkedDocItemData.toBindingItem(isTransparentBackground: Boolean): BindingItem<LinkedDocItemData> =
    BindingItem(
        item = this,
        layoutId = R.layout.edolinkeddocs_item,
        comparableItem = this,
        options = Options(
            clickAction = { onClick() },
            customBackground = true,
            isTransparentBackground = isTransparentBackground
        )
    )
