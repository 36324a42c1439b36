package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Действие открытия документа из диалога
 */
internal class OpenDocumentAction(private val fragment: ConversationFragment) : () -> Unit {

    override fun invoke() {
        // With no fragment view, the keyboard hides but the document is never opened.
        fragment.forceHideKeyboard()
        // Документ открывается с задержкой в 100мс после скрытия клавиатуры
        fragment.view?.postDelayed({
            fragment.presenter.openDocument()
        }, 100)
    }
}
