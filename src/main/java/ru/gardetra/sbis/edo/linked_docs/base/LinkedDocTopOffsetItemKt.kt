/*
 * Wraps the top-offset marker in a binding item that uses the offset layout.
 */
package ru.gardetra.sbis.edo.linked_docs.base

import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

/**
 * Unlike the document item binding, this passes no click action, and only background transparency
 * comes from the caller.
 */
internal fun LinkedDocTopOffsetItem.toBindingItem(isTransparentBackground: Boolean): BindingItem<LinkedDocTopOffsetItem> =
    BindingItem(
        item = this,
        layoutId = R.layout.edolinkeddocs_top_offset_item,
        comparableItem = this,
        options = Options(
            customBackground = true,
            isTransparentBackground = isTransparentBackground
        )
    )
