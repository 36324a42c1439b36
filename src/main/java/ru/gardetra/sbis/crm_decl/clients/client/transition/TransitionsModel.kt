/*
 * Holds ordered transition lists for organization clients and person clients, parcelable to pass
 * between components.
 */
package ru.gardetra.sbis.crm_decl.clients.client.transition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Доступные переходы для клиентов-организаций и клиентов-физлиц
 */
@Parcelize
data class TransitionsModel(
    val availableTransitionForLegalClient: List<ClientTransitionType> = defaultLegalTransitions,
    val availableTransitionForPersonClient: List<ClientTransitionType> = defaultPersonTransitions
): Parcelable {
companion object {

    /**
     * Defaults are read at construction time when an argument is omitted, so reassigning these
     * vars affects only instances created afterwards.
     */
    private var defaultLegalTransitions = listOf(
        ClientTransitionType.ACTIVITIES,
        ClientTransitionType.DEALS,
        ClientTransitionType.REQUISITES,
        ClientTransitionType.OPTIONS
    )

    /**
     * Public and mutable, unlike the legal default, so outside code can replace it.
     */
    var defaultPersonTransitions = listOf(
        ClientTransitionType.SALES,
        ClientTransitionType.ACTIVITIES,
        ClientTransitionType.CHATS,
        ClientTransitionType.OPTIONS
    )
}
}
