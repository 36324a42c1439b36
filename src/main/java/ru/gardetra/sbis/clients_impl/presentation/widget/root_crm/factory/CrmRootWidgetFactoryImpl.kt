/*
 * Builds a CrmRootWidgetImpl from the root view and router passed to the constructor; each
 * createWidget call makes a new widget that shares those same two instances.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.factory

import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.router.CrmRootRouter
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.view.CrmRootView
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.widget.CrmRootWidget
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.widget.CrmRootWidgetImpl

/**
 * Default implementation of [CrmRootWidgetFactory].
 */
class CrmRootWidgetFactoryImpl(private val rootView: CrmRootView, private val rootRouter: CrmRootRouter) : CrmRootWidgetFactory {
    override fun createWidget(): CrmRootWidget = CrmRootWidgetImpl(rootView, rootRouter)
}
