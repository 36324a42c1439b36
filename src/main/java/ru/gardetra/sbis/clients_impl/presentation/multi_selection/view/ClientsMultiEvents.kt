/*
 * Carries the result of a multi-selection: the list of chosen client objects.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view

import ru.gardetra.sbis.clients_feature.data.CrmClient

sealed class ClientsMultiEvents {

    data class ChoiceClients (val clients: List<CrmClient.Client>): ClientsMultiEvents()
}
