package ru.gardetra.sbis.clients_common.view_model

import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient

/** Дата-класс обертка над [IndividualSuggestClient] для элемента списка адаптера */
data class BookingListItem(
    val client: IndividualSuggestClient,
    val phoneNumber: Contact?,
    @SearchMode
    val searchMode: Int,
    val searchRanges: ClientSearchRanges?
)
