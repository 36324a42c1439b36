/*
 * Holds what one header cell shows; the badge URL template is private and is read only through
 * buildUrl, which replaces every "%d" with a size.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.header

import java.util.Date

internal data class HeaderModel(
    val title: String,
    val subtitle: String,
    val month: String,
    val rawMonth: Date?,
    private val badgeUrl: String,
    val hasCompany: Boolean,
    val isEditState: Boolean = false
) {
    fun buildUrl(size: Int): String {
        return badgeUrl.replace("%d", size.toString())
    }
}
