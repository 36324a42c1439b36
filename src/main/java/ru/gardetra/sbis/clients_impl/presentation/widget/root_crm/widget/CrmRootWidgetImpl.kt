/*
 * Adds CRM-specific client and folder clicks to the root widget and delegates every other
 * RootWidget call to rootWidget, which by default is a RootWidgetImpl built from the same view and
 * router. Closing goes through rootWidget, while back presses and clicks go straight to the
 * router.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.widget

import ru.gardetra.sbis.clients_common.widget.RootWidget
import ru.gardetra.sbis.clients_common.widget.RootWidgetImpl
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.router.CrmRootRouter
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.view.CrmRootView

/**
 * Реализация [CrmRootWidget].
 * @see [RootWidgetImpl]
 */
internal class CrmRootWidgetImpl(
    private val view: CrmRootView,
    private val router: CrmRootRouter,
    private val rootWidget: RootWidget = RootWidgetImpl(view, router)
) : RootWidget by rootWidget, CrmRootWidget {

    override fun onClickClose() {
        rootWidget.onClickClose()
    }

    /**
     * Skips rootWidget and returns the router's own result for whether the back press was handled.
     */
    override fun onBackPressed(): Boolean {
        return router.onBackPressed()
    }

    /**
     * Hides the keyboard before the router closes the screen with the chosen client.
     */
    override fun onClickClient(client: CrmClient.Client) {
        view.hideKeyboard()
        router.closeWithChoice(client)
    }

    /**
     * Opening a folder also hides the keyboard first, so it is not left open over the next level.
     */
    override fun onClickFolder(folder: CrmClient.ClientFolder) {
        view.hideKeyboard()
        router.showFolder(folder)
    }
}
