/*
 * Binds a resolve id to the shared callback, so a successful resolution reports the id, the Uri
 * and a null error.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import android.net.Uri

/**
 * Передаёт полученный [Uri] в колбэк [ConversationMessagesPresenter.setupUriResolver].
 */
private class UriResolveSuccessCallback(
    private val callback: (Any, Uri?, Throwable?) -> Unit,
    private val resolveId: Any
) : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        callback(resolveId, uri, null)
    }
}
