package ru.gardetra.sbis.edo.common.ui_host

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope

import ru.gardetra.sbis.edo.common.EdoMessage
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.getCoroutineScope
import ru.gardetra.sbis.edo.common.decl.ui_host.getViewCoroutineScope
import ru.gardetra.sbis.edo.common.toMessageStyle

/** @SelfDocumented */
val UIHost.coroutineScope: LifecycleCoroutineScope
    get() = getCoroutineScope(this)

/** @SelfDocumented */
val UIHost.viewCoroutineScope: LifecycleCoroutineScope
    get() = getViewCoroutineScope(this)

/** @SelfDocumented */
val UIHost.fragment: Fragment?
    get() = getFragment()

/** @SelfDocumented */
fun UIHost.isAtLeastResumed(): Boolean {
    return isAtLeastResumed()
}

/**
 * This returns null and shows nothing when there is no fragment or the fragment has no view.
 * Otherwise it returns Unit after the message is shown in that view.
 */
fun UIHost.showNotification(event: ShowPopupNotificationEvent): Unit? =
    this.fragment?.view?.let { container ->
        EdoMessage.showMessage(
            screenContext = this.screenContext,
            container = container,
            fragmentManager = this.fragmentManager,
            messageStyle = event.style.toMessageStyle(),
            message = event.message.getCharSequence(this.screenContext),
            tip = event.comment?.getCharSequence(this.screenContext),
            icon = event.icon,
        )
    }
