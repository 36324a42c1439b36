package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import android.net.Uri

/**
 * Преобразует строку в [Uri] для [ConversationMessagesPresenter.setupUriResolver].
 */
private object UriStringParser : Function1<String, Uri> {
    /**
     * Uri.parse does not validate, so a malformed string still produces a Uri.
     */
    override fun invoke(uri: String): Uri {
        return Uri.parse(uri)
    }
}
