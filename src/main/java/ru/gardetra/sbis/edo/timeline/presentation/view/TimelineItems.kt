/*
 * Factory functions that wrap a timeline view-model in a TimelineItem. The view-model serves as
 * both the item data and the comparison key, and list options are built from an optional click
 * callback. Java callers see these functions in the TimelineItemKt class.
 */
@file:JvmName("TimelineItemKt")

package ru.gardetra.sbis.edo.timeline.presentation.view

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Both branches set customSidePadding. clickAction is set only when onClick is given, and it
 * captures itemVM, so the click passes that same instance.
 */
private fun <T : ComparableItem<T>> createItemOptions(
        itemVM: T, onClick: ((T) -> Unit)? = null,
        useCustomListeners: Boolean = false, isTransparentBackground: Boolean = false): Options =
    if (onClick != null) {
        Options(
            clickAction = { onClick(itemVM) },
            customSidePadding = true,
            isTransparentBackground = isTransparentBackground,
            useCustomListeners = useCustomListeners
        )
    } else {
        Options(
            customSidePadding = true,
            isTransparentBackground = isTransparentBackground,
            useCustomListeners = useCustomListeners
        )
    }

/**
 * Shorthand that uses ViewDataBinding as the binding type, a no-op recycle callback and
 * useCustomListeners set to false.
 */
internal fun <DATA: ComparableItem<DATA>> createItem(
        itemVM: DATA, @LayoutRes layoutResId: Int,
        bindingVars: Map<Int, Any> = emptyMap(),
        onClick: (DATA.() -> Unit)? = null, isTransparentBackground: Boolean = false
) =
        createItem<DATA, ViewDataBinding>(
            itemVM, layoutResId, bindingVars, onClick = onClick,
            isTransparentBackground = isTransparentBackground
        )

/**
 * itemVM is passed twice, once as the item's data and once as its ComparableItem.
 */
internal fun <DATA : ComparableItem<DATA>, VDB : ViewDataBinding> createItem(
        itemVM: DATA, @LayoutRes layoutResId: Int,
        bindingVars: Map<Int, Any> = emptyMap(),
        recycleVH: (VDB) -> Unit = {},
        onClick: (DATA.() -> Unit)? = null,
        useCustomListeners: Boolean = false,
        isTransparentBackground: Boolean = false
): TimelineItem<DATA, VDB> = TimelineItem(
        itemVM, itemVM, layoutResId, bindingVars, recycleVH,
        createItemOptions(itemVM, onClick, useCustomListeners, isTransparentBackground)
)
