/*
 * Models the rows of the single-client selection list as a sealed type with a folder case and a
 * client case, each with optional search highlight ranges; each case matches rows by its own key.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.data

import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель элемента списка в режиме выбора клиента.
 */
sealed class SingleItem {

    /**
     * Данные для отображения папки.
     */
    data class Folder(
        val folder: CrmClient.ClientFolder,
        val searchRanges: ClientSearchRanges?,
    ) : SingleItem(), ComparableItem<Folder> {

        /**
         * Rows match by folder id alone, even when other fields differ.
         */
        override fun areTheSame(other: Folder): Boolean = folder.id == other.folder.id

        /**
         * This sits outside the constructor, so it is left out of equals and hashCode, and copy()
         * resets it to null.
         */
        var clickAction: (() -> Unit)? = null
    }

    /**
     * Данные для отображения клиента.
     */
    data class Client(
        val client: CrmClient.Client,
        val searchRanges: ClientSearchRanges?,
        val shouldShowInn: Boolean,
        val shouldShowKpp: Boolean,
    ) : SingleItem(), ComparableItem<Client> {

        /**
         * Rows match by client uuid alone, ignoring the INN/KPP flags and ranges.
         */
        override fun areTheSame(other: Client): Boolean = client.uuid == other.client.uuid

        /**
         * Like the folder's action, this is left out of equality and lost on copy().
         */
        var clickAction: (() -> Unit)? = null
    }
}
