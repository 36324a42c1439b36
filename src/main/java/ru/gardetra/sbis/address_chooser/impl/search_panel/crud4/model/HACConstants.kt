/*
 * Holds integer constants; PAGE_SIZE sets the first request's page size.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.model

internal object HACConstants {
    const val PAGE_SIZE = 16
    const val VIEW_POST_SIZE = 10
    const val SEARCH_THRESHOLD = 1
}
