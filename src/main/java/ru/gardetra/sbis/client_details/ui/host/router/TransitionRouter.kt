package ru.gardetra.sbis.client_details.ui.host.router

import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionScreenComponent

/**
 * Маршрутизация переходов.
 */
interface TransitionRouter {

    /**
     * Открыть экран для описанного перехода.
     */
    fun openTransitionScreen(component: TransitionScreenComponent)
}
