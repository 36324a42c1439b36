/*
 * Reads and writes the presenter's mDataListOffset through one property and keeps no copy of its
 * own, so both sides always see the same offset.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

internal class ListOffsetAccessor(
    private val presenter: ThemePresenterImpl
) {
    var value: Int
        get() = presenter.mDataListOffset
        set(value) {
            presenter.mDataListOffset = value
        }
}
