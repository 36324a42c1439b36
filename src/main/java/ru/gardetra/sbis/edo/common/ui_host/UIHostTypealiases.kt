/*
 * Extension members on UIHost that re-expose the scope, lifecycle and fragment helpers through
 * aliased imports, plus a helper that shows a popup notification in the host fragment's view.
 */
package ru.gardetra.sbis.edo.common.ui_host

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope

import ru.gardetra.sbis.edo.common.EdoMessage
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.coroutineScope as hostCoroutineScope
import ru.gardetra.sbis.edo.common.decl.ui_host.isAtLeastResumed as isHostAtLeastResumed
import ru.gardetra.sbis.edo.common.decl.ui_host.viewCoroutineScope as hostViewCoroutineScope
import ru.gardetra.sbis.edo.common.toMessageStyle

/** @SelfDocumented */
val UIHost.coroutineScope: LifecycleCoroutineScope
    get() = hostCoroutineScope

/** @SelfDocumented */
val UIHost.viewCoroutineScope: LifecycleCoroutineScope
    get() = hostViewCoroutineScope

/** @SelfDocumented */
val UIHost.fragment: Fragment?
    get() = fragment

/** @SelfDocumented */
fun UIHost.isAtLeastResumed(): Boolean {
    return isHostAtLeastResumed()
}

/**
 * The message is shown only when the host fragment and its view both exist, and the result is null
 * otherwise. The message and the optional comment are resolved to text with screenContext, and the
 * event style is converted by toMessageStyle.
 */
fun UIHost.showNotification(event: ShowPopupNotificationEvent): Unit? =
    this.fragment?.view?.let { container ->
        EdoMessage.showMessage(
            context = this.screenContext,
            parentView = container,
            fragmentManager = this.fragmentManager,
            style = event.style.toMessageStyle(),
            message = event.message.getCharSequence(this.screenContext),
            comment = event.comment?.getCharSequence(this.screenContext),
            icon = event.icon,
        )
    }
