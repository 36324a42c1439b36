/*
 * Refreshes the card: it logs the request, tells every extension of the given handler to refresh,
 * then starts the refresher.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.doc.card.mode_handler.DocCardModeHandler
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow

private class RefreshModeHandlerAction(
    private val impl: DocCardComponentImpl<*>,
    private val modeHandler: DocCardModeHandler<*>,
    private val refresher: suspend () -> Unit
) : () -> Unit {
    override fun invoke() {
        impl.logDocCard { "refresh" }
        // Extensions are notified synchronously, before the refresher coroutine is launched.
        modeHandler.extensions.all.forEach { it.onRefresh() }
        // The refresher is a suspend function, so it runs in a coroutine launched from the
        // component rather than inline.
        impl.launchMainNow { refresher() }
    }
}
