/*
 * Models the rows of the multi-selection list, each of which is either a client or a folder with
 * optional search ranges.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.data

import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_feature.data.CrmClient

internal sealed class MultipleItem {

    data class Client(
        val id: Long?,
        val client: CrmClient.Client,
        val searchRanges: ClientSearchRanges?,
        val shouldShowInn: Boolean,
        private val onClickAction: (id: Long?) -> Unit,
    ) : MultipleItem() {

        /**
         * Hands this row's id, which may be null, to the callback given at construction, so the
         * row itself holds no click logic.
         */
        fun onClick() {
            onClickAction.invoke(id)
        }
    }

    data class Folder(
        val folder: CrmClient.ClientFolder,
        val searchRanges: ClientSearchRanges?,
    ) : MultipleItem()
}
