/*
 * Turns a chosen document signing option into the matching call on the conversation presenter.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.sbis_conversation.ui.document_sign.DocumentSigningOption

/**
 * Действие на выбор опции подписания в меню.
 *
 * @property option - выбранная опция
 */
internal class SigningOptionMenuItemAction(private val option: DocumentSigningOption,
                                          private val fragment: ConversationFragment) : () -> Unit {

    /**
     * The presenter is read from the fragment when the action runs, not when it is constructed.
     */
    override fun invoke() {
        // Each of the three options maps to its own presenter method; SIGN_AND_REQUEST does not
        // call the other two.
        when(option) {
            DocumentSigningOption.SIGN -> fragment.presenter.onSignMenuItemClicked()
            DocumentSigningOption.REQUEST -> fragment.presenter.onRequestSignatureMenuItemClicked()
            DocumentSigningOption.SIGN_AND_REQUEST -> fragment.presenter.onSignAndRequestMenuItemClicked()
        }
    }
}
