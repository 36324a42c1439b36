/*
 * Wires a root view and its router behind the RootWidget interface: initialization starts the view
 * before the router, back presses are decided only by the router, and closing hides the keyboard
 * before leaving without a choice.
 */
package ru.gardetra.sbis.clients_common.widget

import ru.gardetra.sbis.clients_common.router.RootRouter
import ru.gardetra.sbis.clients_common.view.RootView

internal class RootWidgetImpl(
    private val view: RootView,
    private val router: RootRouter
) : RootWidget {

    override fun deinitialize() {
        view.deinitialize()
    }

    override fun initialize() {
        view.initialize()
        router.initialize()
    }

    override fun onBackPressed(): Boolean {
        return router.onBackPressed()
    }

    override fun onClickClose() {
        view.hideKeyboard()
        router.closeWithoutChoice()
    }
}
