/*
 * A singleton factory that registers the REQUISITES transition type and creates a new
 * RequisitesTransitionProviderImpl on each create call, passing along its own type.
 */
package ru.gardetra.sbis.client_details.transitions

import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponent
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponentFactory
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType

/**
 * Фабрика фичи ClientDetails по предоставлению переходов.
 * - может предоставить транзишен-компонент необходимого типа.
 */
internal object RequisitesTransitionComponentFactory : ClientTransitionComponentFactory {
    override val type: ClientTransitionType = ClientTransitionType.REQUISITES

    /**
     * A fresh component is built on every call, even though the factory itself is one shared
     * object.
     */
    override fun create(): ClientTransitionComponent<ClientsTransitionOpenMode.Requisites> =
        RequisitesTransitionProviderImpl(type)
}
