/*
 * Turns suggested clients into list binding items, one per client and in input order. Each item
 * wraps the client with its suggest contact, a search mode taken from the query's first character,
 * and highlight ranges for the name and phone matches. The phone regex is built lazily, only when
 * a phone contact is actually checked. The comparator treats two items as the same row when their
 * client uuid matches.
 */
package ru.gardetra.sbis.clients_common.view_model

import ru.gardetra.sbis.clients_common.R
import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_common.search.searchRangeOfKey
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.utils.Plain
import timber.log.Timber

/**
 * Фабрика формирования [BindingItem] для списка на базе [IndividualSuggestClient]
 */
class BookingListViewFactory {


    /**
     * Keeps the clients' order and wraps the mapped items in a Plain list.
     */
    fun map(
        searchText: String?,
        clients: List<IndividualSuggestClient>,
        onClick: (BookingListItem) -> Unit
    ): Plain = Plain(clients.map { mapItem(it, searchText, onClick) })

    class BookingListItemComparable(
        private val currentItem: BookingListItem
    ) : ComparableItem<BookingListItem> {
        // Identity rests only on the uuid, so a client whose other fields change is still matched
        // as the same row.
        override fun areTheSame(item: BookingListItem) =
            currentItem.client.uuid == item.client.uuid

        override fun hasTheSameContent(item: BookingListItem): Boolean {
            // Content equality is left to the default in ComparableItem.
            return super.hasTheSameContent(item)
        }
    }


    companion object {

        /**
         * Привести [IndividualSuggestClient] к [BindingItem] для списка
         *
         * @return данные для отображения на экране
         */
        fun mapItem(
            client: IndividualSuggestClient,
            searchText: String?,
            onClick: (BookingListItem) -> Unit
        ): BindingItem<BookingListItem> {
            // Because it is lazy, the regex is built at most once per call, and only when
            // findByPhoneNumber gets past its phone and non-blank checks.
            val phoneNumberRegex by lazy {
                buildPhoneSearchRegex(searchText)
            }
            val wrapped = with(client) {
                val phoneNumber = suggestContact
                // Ranges are computed only for a non-blank query, so a null or blank query leaves
                // searchRanges null.
                val searchRanges = searchText
                    ?.takeIf(String::isNotBlank)
                    ?.let { search ->
                        val name = searchRangeOfKey(this, "name", search)
                        // A failure while matching is logged through Timber and becomes a null
                        // phone range. A match is stored as its first and last index, e.g. query
                        // "12" builds 1\D*2, which matches "+7 (912) 3" at 5..6, giving [5, 6].
                        val phone = runCatching {
                            phoneNumber
                                ?.findByPhoneNumber { phoneNumberRegex }
                                ?.let { listOf(it.first, it.last) }
                        }
                            .onFailure(Timber::e)
                            .getOrNull()
                        // searchRangeOfKey yields the name entry as a pair, which is joined here
                        // with the phone range under the "phoneNumber" key.
                        val ranges = mapOf(name, "phoneNumber" to phone)
                        ClientSearchRanges(ranges)
                    }

                // A null or blank query gives NOP, a leading digit such as "89" gives PHONE, and
                // any other first character gives NAME, including "+7" or " 89".
                val searchMode = when {
                    searchText.isNullOrBlank() -> SearchMode.NOP
                    searchText.first().isDigit() -> SearchMode.PHONE
                    else -> SearchMode.NAME
                }
                BookingListItem(
                    client = this,
                    phoneNumber = phoneNumber,
                    searchMode = searchMode,
                    searchRanges = searchRanges
                )
            }
            // Every row uses the clients_item_person layout, and a click passes onClick the same
            // wrapped item the row shows.
            return BindingItem(
                wrapped,
                R.layout.clients_item_person,
                BookingListItemComparable(wrapped),
                Options(
                    action = { onClick(wrapped) },
                    showSelector = true,
                    showBorder = true,
                )
            )
        }
    }
}
