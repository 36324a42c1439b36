/*
 * Converts disk tabs into toolbar tabs and looks tabs up by their view id.
 */
package ru.gardetra.sbis.disk.diskmain.ui.viewmodel

import androidx.annotation.IdRes
import ru.gardetra.sbis.attachments.ui.utils.safeThrow
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout

/**
 * Uses the full name only when isFull is set and the tab has one; otherwise it uses the short
 * name.
 */
internal fun DiskTab.asToolbarTab(isFull: Boolean): ToolbarTabLayout.ToolbarTab {
    return ToolbarTabLayout.ToolbarTab(
        tabId,
        if (isFull && fullNameRes != null) fullNameRes!! else nameRes,
        navxId = navxId
    )
}

internal fun List<DiskTab>.findById(@IdRes id: Int?): DiskTab? =
    firstOrNull { it.tabId == id }

/**
 * Конвертация списка вкладок в [Map]
 */
internal fun List<DiskTab>.toMap(): LinkedHashMap<Int, ToolbarTabLayout.ToolbarTab>? {
    // If safeThrow returns, the function gives null, so callers have to handle null for an empty
    // list.
    if (isEmpty()) {
        safeThrow(IllegalStateException("List of tabs cannot be empty"))
        return null
    }
    // A lone tab is shown with its full name; for example, a list holding only MyDocs gets the
    // full title, while two or more tabs all use short names.
    val isFull: Boolean = this.size == 1

    // associate keeps the last tab for a duplicate tabId, and LinkedHashMap preserves list order
    // for the toolbar.
    return LinkedHashMap(this.associate { it.tabId to it.asToolbarTab(isFull) })
}
