/*
 * Scrolls the presenter's current view to the given position, and does nothing at all while mView
 * is null.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

internal class ScrollToPositionAction(
    private val presenter: ThemePresenterImpl
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        presenter.mView?.scrollToPosition(position)
    }
}
