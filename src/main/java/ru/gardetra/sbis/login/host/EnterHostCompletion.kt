/*
 * Ends the auth host flow inside a trace section: it runs the completion callback, then tells the
 * session event postponer that UI actions are done. The finally block keeps the section closed
 * even if a step throws.
 */
package ru.gardetra.sbis.login.host

import androidx.tracing.Trace
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.login.AuthPlugin

internal object EnterHostCompletion : (HostFragment) -> Unit {
    override fun invoke(fragment: HostFragment) {
        Trace.beginSection("HostRouter#enter")
        try {
            complete(fragment)
            AuthPlugin.singletonComponent.sessionInteractor.eventPostponer.onUiActionsCompleted()
        } finally {
            Trace.endSection()
        }
    }

    private fun complete(fragment: HostFragment) {
        // The parent ScreenConfiguration's onComplete runs only when the host's own onComplete is
        // null.
        fragment.onComplete?.invoke()
            ?: (fragment.parentFragment as? ScreenConfiguration)?.onComplete?.invoke()
    }
}
