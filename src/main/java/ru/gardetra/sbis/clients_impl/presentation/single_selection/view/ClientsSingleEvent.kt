/*
 * Events the single-selection client list sends to its view: a client picked, a folder entered, or
 * a folder left with the folder now current, possibly null.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.view

import ru.gardetra.sbis.clients_feature.data.CrmClient

internal sealed interface ClientsSingleEvent {

    data class ClientSelected(val client: CrmClient.Client) : ClientsSingleEvent

    data class FolderSelected(val folder: CrmClient.ClientFolder) : ClientsSingleEvent

    data class ExitFolder(val currentFolder: CrmClient.ClientFolder?) : ClientsSingleEvent
}
