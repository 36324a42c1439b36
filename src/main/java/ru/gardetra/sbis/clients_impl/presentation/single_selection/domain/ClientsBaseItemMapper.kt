/*
 * Gives the tab item mappers shared helpers that wrap a client or folder into a SingleItem. The
 * helpers attach the highlight ranges for the current search filter and set the item's click
 * action. Subclasses implement map and call these helpers.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.domain

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_common.search.searchRangeOfKey
import ru.gardetra.sbis.clients_feature.data.CrmClient.Client
import ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder
import ru.gardetra.sbis.clients_impl.presentation.single_selection.data.SingleItem
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item

/**
 * Базовый маппер для всех вкладок контрагентов.
 */
internal abstract class ClientsBaseItemMapper : ItemInSectionMapper<ClientListViewModel, Item<out Any, out RecyclerView.ViewHolder>> {

    fun createClientFolderVm(
        clientFolder: ClientFolder,
        filter: String?,
        onClickAction: () -> Unit
    ): SingleItem.Folder {
        // A null or blank filter gives no highlight ranges. Otherwise only the folder's name is
        // searched, and if no range is found the ranges stay null rather than an empty map.
        val item = SingleItem.Folder(
            clientFolder,
            if (filter.isNullOrBlank()) null else
                clientFolder.searchRangeOfKey("name", filter)?.let { ClientSearchRanges(mapOf(it)) }
        )
        item.setClickAction(onClickAction)
        return item
    }

    fun createClientVm(
        client: Client,
        filter: String?,
        isInnDisplayed: Boolean,
        isKppDisplayed: Boolean,
        onClickAction: () -> Unit
    ): SingleItem.Client {
        // A client is searched in four keys: name, inn, legalAddress and jurAddress, all gathered
        // into one ClientSearchRanges. The INN and KPP flags only affect what the item shows, not
        // the search.
        val item = SingleItem.Client(
            client,
            if (filter.isNullOrBlank()) null else
                ClientSearchRanges(
                    mapOf(
                        client.searchRangeOfKey("name", filter),
                        client.searchRangeOfKey("inn", filter),
                        client.searchRangeOfKey("legalAddress", filter),
                        client.searchRangeOfKey("jurAddress", filter)
                    )
                ),
            isInnDisplayed,
            isKppDisplayed,
        )
        item.setClickAction(onClickAction)
        return item
    }
}
