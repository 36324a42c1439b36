/*
 * Registers the OPTIONS transition type and creates a new OptionsTransitionProviderImpl on each
 * create call. It passes along its own type and the optional attachments repository provider.
 */
package ru.gardetra.sbis.client_details.transitions

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentsRepository
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponent
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponentFactory
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class OptionsTransitionComponentFactory(
    private val attachmentsRepository: FeatureProvider<AttachmentsRepository>?
) : ClientTransitionComponentFactory {
    override val type: ClientTransitionType = ClientTransitionType.OPTIONS

    /**
     * A null provider is passed through unchanged, and the component then emits only its fallback
     * text.
     */
    override fun create(): ClientTransitionComponent<ClientsTransitionOpenMode.Options> =
        OptionsTransitionProviderImpl(type, attachmentsRepository)
}
