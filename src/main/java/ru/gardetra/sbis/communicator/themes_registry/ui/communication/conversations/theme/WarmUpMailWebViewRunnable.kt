/*
 * Warms up a mail web view for the fragment, but only if its view still exists at run time and an
 * initializer is provided.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade

internal class WarmUpMailWebViewRunnable(private val fragment: ThemeFragment) : Runnable {

    override fun run() {
        if (fragment.view != null) {
            ThemesRegistryFacade.themesRegistryDependency.mailViewPoolInitializer?.warmUpWebView(fragment)
        }
    }
}
