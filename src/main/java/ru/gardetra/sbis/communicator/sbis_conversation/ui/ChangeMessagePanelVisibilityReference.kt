package ru.gardetra.sbis.communicator.sbis_conversation.ui

/**
 * Хранит ссылку на [fragment] и вызывает на нём её метод при вызове метода [invoke].
 *
 * @property fragment объект [ConversationFragment], на котором будет вызван [ConversationFragment.changeMessagePanelVisibility].
 */
internal class ChangeMessagePanelVisibilityReference(private val fragment: ConversationFragment) : (Boolean) -> Unit {
    /**
     * The flag is passed straight through, so only the fragment decides how the panel shows or
     * hides.
     */
    override fun invoke(doVisible: Boolean) {
        fragment.changeMessagePanelVisibility(doVisible)
    }
}
