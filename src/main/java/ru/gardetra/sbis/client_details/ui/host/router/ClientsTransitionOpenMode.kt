/*
 * Describes, as parcelable sealed variants, which client screen a transition opens and the data it
 * needs, so a receiver can branch over all three cases exhaustively.
 */
package ru.gardetra.sbis.client_details.ui.host.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.RequisitesModel
import ru.gardetra.sbis.clients_detail.InteractionState

@Parcelize
sealed interface ClientsTransitionOpenMode : Parcelable {
    @Parcelize
    data class Options(val client: Client, val interactionState: InteractionState, val withSync: Boolean) :
        ClientsTransitionOpenMode

    /**
     * Same data as Options plus a RequisitesModel.
     */
    @Parcelize
    data class Requisites(
        val client: Client,
        val interactionState: InteractionState,
        val model: RequisitesModel,
        val withSync: Boolean
    ) : ClientsTransitionOpenMode

    /**
     * Needs only a name and an info URL, without a Client.
     */
    @Parcelize
    data class Information(val clientName: String, val clientInfoUrl: String) : ClientsTransitionOpenMode
}
