package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

/**
 * Обработчик нажатий на Toolbar.
 *
 * @param fragment Фрагмент экрана чата.
 */
internal class ToolbarClickHandler(private val fragment: CRMConversationFragment) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            // The presenter is read from the fragment on each click, not captured when the handler
            // is built.
            presenter.onToolbarClick()
        }
    }
}
