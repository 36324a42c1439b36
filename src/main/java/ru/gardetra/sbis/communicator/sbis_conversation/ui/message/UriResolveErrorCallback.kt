/*
 * Binds a resolve id to a shared three-argument callback, so a failed resolution reports the id, a
 * null Uri and the error.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import android.net.Uri

/**
 * Передаёт ошибку в колбэк [ConversationMessagesPresenter.setupUriResolver].
 */
private class UriResolveErrorCallback(
    private val callback: (Any, Uri?, Throwable?) -> Unit,
    private val resolveId: Any
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // A null Uri together with a non-null error marks this as the failure path.
        callback(resolveId, null, error)
    }
}
