/*
 * Turns each controller list row into a bindable list item for the multi-selection screen. The row
 * is first converted to a CrmClient; clients become client items and folders become clickable
 * folder items. Both kinds carry search highlight ranges built from the current search text. Each
 * also gets a comparator that matches items by client uuid or folder id. The client view holder
 * helper also hands the selected-id LiveData to the layout binding.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.domain

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.clients_common.search.ClientSearchRanges
import ru.gardetra.sbis.clients_common.search.searchRangeOfKey
import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.di.DisplayedField
import ru.gardetra.sbis.clients_impl.BR
import ru.gardetra.sbis.clients_impl.R
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.binding.ViewFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

class ClientMultiSelectionMapper(
    private val searchText: LiveData<String>,
    private val selectedIds: LiveData<List<Long>>,
    private val displayedFields: List<DisplayedField>,
    private val onClickClient: (Long) -> Unit,
    private val onClickFolder: (CrmClient.ClientFolder) -> Unit,
) : ItemInSectionMapper<ClientListViewModel, Item<out Any, out RecyclerView.ViewHolder>> {

    override fun map(
        model: ClientListViewModel,
        receiver: (ClientListViewModel) -> Unit,
    ): Item<out Any, out RecyclerView.ViewHolder> = when (val item = ClientsMapper.fromController(model)) {
        is CrmClient.Client -> {

            // The search text is read once, when the row is mapped. If it is null, no ranges are
            // built, and items mapped earlier keep the ranges for the text that was current then.
            val searchRanges = searchText.value?.let {
                ClientSearchRanges(mapOf(searchRangeOfKey(item, CrmClient.Client::name.name, it)))
            }

            // The click lambda forwards the id it receives to onClickClient. The fourth argument
            // is true only when INN is among the displayed fields.
            MultipleItem.Client(
                item.originalId,
                item,
                searchRanges,
                displayedFields.contains(DisplayedField.INN),
            ) { id ->
                onClickClient.invoke(id)
            }.let {
                // Client items use a custom helper instead of a plain layout id, so that the
                // selectedIds LiveData reaches the binding. Swipe is disabled for these items.
                BindingItem(
                    data = it,
                    dataHelper = ClientItemViewHolderHelper(R.layout.clients_impl_multiple_client, selectedIds),
                    comparator = ClientItemComparable(it),
                    options = Options<MultipleItem.Client>(isDisableSwipe = true, isFullswipe = true),
                )
            }
        }
        is CrmClient.ClientFolder -> {

            val searchRanges = searchText.value?.let {
                ClientSearchRanges(mapOf(searchRangeOfKey(item, CrmClient.ClientFolder::name.name, it)))
            }

            val multipleItem = MultipleItem.Folder(item, searchRanges)

            // Folder items bind with a plain layout id. The click listener passes the folder
            // object itself, not an id, to onClickFolder.
            BindingItem(
                data = multipleItem,
                layoutId = R.layout.clients_impl_multiple_folder,
                comparator = FolderItemComparable(multipleItem),
                options = Options(clickListener = { onClickFolder.invoke(item) }, isFullswipe = true),
            )
        }
    }

    /**
     * Two client items count as the same row when their uuid matches, even if their other fields
     * differ.
     */
    class ClientItemComparable(
        private val currentItem: MultipleItem.Client,
    ) : ComparableItem<MultipleItem.Client> {
        override fun areTheSame(other: MultipleItem.Client): Boolean {
            return currentItem.client.uuid == other.client.uuid
        }
    }

    class FolderItemComparable(
        private val currentItem: MultipleItem.Folder,
    ) : ComparableItem<MultipleItem.Folder> {
        override fun areTheSame(other: MultipleItem.Folder): Boolean {
            return currentItem.folder.id == other.folder.id
        }
    }

    /**
     * The secondary constructor wraps a layout resource in LayoutIdViewFactory; this is the form
     * the mapper uses.
     */
    class ClientItemViewHolderHelper(
        factory: ViewFactory,
        private val selectedIds: LiveData<List<Long>>,
    ) : DataBindingViewHolderHelper<MultipleItem.Client>(factory) {

        constructor(
            @LayoutRes layoutId: Int,
            selectedIds: LiveData<List<Long>>,
        ) : this(LayoutIdViewFactory(layoutId), selectedIds)

        override fun bindToViewHolder(item: MultipleItem.Client, holder: DataBindingViewHolder) {
            // The selectedIds variable is set on every bind, before the base binding, so reused
            // holders also receive it.
            holder.setVariable(BR.selectedIds, selectedIds)
            super.bindToViewHolder(item, holder)
        }
    }
}
