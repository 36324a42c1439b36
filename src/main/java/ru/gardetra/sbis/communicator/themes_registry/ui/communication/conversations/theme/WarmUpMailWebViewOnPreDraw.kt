/*
 * When run, defers the mail web-view warm-up to the root view's next animation frame instead of
 * doing it immediately.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import android.view.View

internal class WarmUpMailWebViewOnPreDraw(
    private val doOnPreDrawView: View,
    private val rootView: View,
    private val fragment: ThemeFragment
) : Runnable {
    override fun run() {
        rootView.postOnAnimation(WarmUpMailWebViewRunnable(fragment))
    }
}
