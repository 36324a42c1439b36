package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

/**
 * Обработчик нажатий на правую кнопку в Toolbar.
 *
 * @param fragment Фрагмент экрана чата.
 */
internal class RightButtonClickHandler(private val fragment: CRMConversationFragment) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            // Both flags are read at click time. Client and sale point chats start a new
            // consultation, and every other chat opens the CRM conversation menu.
            if (isClientChat || isSalePoints) {
                presenter.openNewConsultation()
            } else {
                presenter.openCRMConversationMenu()
            }
        }
    }
}
