/*
 * Builds the entry points to the client card: an Intent that opens ClientCardActivity in view
 * mode, and ClientDetailsHostFragment instances for viewing or creating a client, each set up
 * through a ClientScreenMode. It also carries a shared event stream. Producers push
 * ClientCardEvent values through emitEvent, and subscribers read them as a read-only SharedFlow
 * from getEvents.
 */
package ru.gardetra.sbis.client_details.feature

import android.content.Context
import android.content.Intent
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.client_details.ui.ClientCardActivity
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.host.ClientDetailsHostFragment
import ru.gardetra.sbis.clients_detail.ClientCardEvent
import ru.gardetra.sbis.clients_detail.ClientCardFeature
import ru.gardetra.sbis.clients_detail.ClientCreationData
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder

internal class ClientCardFeatureImpl : ClientCardFeature {

    /**
     * There is no replay and one extra buffer slot. An event emitted while collectors are still
     * busy waits in that slot. An event emitted when nobody is subscribed is dropped, since a
     * SharedFlow without replay keeps nothing for late collectors.
     */
    private val _events = MutableSharedFlow<ClientCardEvent>(
        extraBufferCapacity = EVENTS_BUFFER_CAPACITY
    )

    override fun getEvents(): SharedFlow<ClientCardEvent> = _events.asSharedFlow()

    /**
     * Suspends only when the single buffer slot is already taken and some subscriber has not yet
     * received the previous event.
     */
    suspend fun emitEvent(event: ClientCardEvent) {
        _events.emit(event)
    }

    /**
     * Unlike the two-argument getClientCardFragment, the client type is passed as null here.
     */
    override fun getClientCardIntent(context: Context, clientId: UUID): Intent =
        ClientCardActivity.getIntent(context, ClientScreenMode.View(clientId, type = null))
            .apply {
                // Runs on the freshly built intent with the caller's context, before the intent is
                // returned.
                setNewTaskFlagIfNeeded(context)
            }

    override fun getClientCreationFragment(
        rootFolder: CrmFolder,
        clientType: ClientType,
        creationData: ClientCreationData
    ): ClientDetailsHostFragment = ClientDetailsHostFragment.newInstance(
        ClientScreenMode.Create(rootFolder, clientType, creationData)
    )

    /** См [ClientCardFeature.getClientCardFragment] **/
    override fun getClientCardFragment(clientId: UUID, clientType: ClientType): ClientDetailsHostFragment =
        ClientDetailsHostFragment.newInstance(
            ClientScreenMode.View(clientId, type = clientType)
        )

    /** См [ClientCardFeature.getClientCardFragment] **/
    override fun getClientCardFragment(clientId: UUID): ClientDetailsHostFragment =
        ClientDetailsHostFragment.newInstance(ClientScreenMode.View(clientId, type = null))

    private companion object {
        const val EVENTS_BUFFER_CAPACITY = 1
    }

}
