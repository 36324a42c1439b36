/*
 * Reads and writes the presenter's nullable mSearchQuery and stores nothing itself, so a null
 * query passes through unchanged both ways.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

internal class SearchQueryAccessor(
    private val presenter: ThemePresenterImpl
) {
    var value: String?
        get() = presenter.mSearchQuery
        set(value) {
            presenter.mSearchQuery = value
        }
}
