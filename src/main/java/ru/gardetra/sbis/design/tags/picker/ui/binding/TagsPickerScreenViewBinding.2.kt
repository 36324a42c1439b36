package ru.gardetra.sbis.design.tags.picker.ui.binding

import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode

/**
 * Full always counts as full screen, and Filter counts only when its showFullScreen flag is set.
 */
internal fun TagsDisplayMode.isShowAsFull() = this is TagsDisplayMode.Full ||
        (this is TagsDisplayMode.Filter && showFullScreen)

internal fun TagsDisplayMode.isFull() = this is TagsDisplayMode.Full

internal fun TagsDisplayMode.isFilter() = this is TagsDisplayMode.Filter

internal fun TagsDisplayMode.isWindow() = this is TagsDisplayMode.Window
