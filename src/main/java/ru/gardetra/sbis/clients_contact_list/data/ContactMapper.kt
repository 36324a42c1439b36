/*
 * Turns each client contact record into a data-bound list item whose layout also receives the
 * selection mode and the shared LiveData of selected ids. The record is converted to the feature
 * model through map() before binding. Tapping an item toggles that contact's id and publishes the
 * result as a new set to the LiveData, which every row reads. This lets observers react to
 * selection changes.
 */
package ru.gardetra.sbis.clients_contact_list.data

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import ru.gardetra.sbis.clients_contact_list.BR
import ru.gardetra.sbis.clients_contact_list.R
import ru.gardetra.sbis.clients_contact_list.feature.SelectionType
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal class ContactMapper @AssistedInject constructor(
    @Assisted val selectionType: SelectionType,
    @Assisted val selectedIds: MutableLiveData<Set<UUID>>
) : ItemInSectionMapper<ClientContactItem, Item<*, out RecyclerView.ViewHolder>> {
    override fun map(
        item: ClientContactItem,
        function: (ClientContactItem) -> Unit
    ): Item<*, out RecyclerView.ViewHolder> =
        BindingItem(
            model = item.map(),
            holder = DataBindingViewHolderHelper(
                LayoutIdViewFactory(R.layout.client_detail_contact_item),
                object : ViewHolderCallback {
                    override fun afterBindToViewHolder(
                        data: Any,
                        binding: DataBindingViewHolder
                    ) {
                        // These variables are set after every bind, so each recycled row reads the
                        // current selection mode and the same LiveData of ids.
                        binding.setVariable(BR.selectionType, selectionType)
                        binding.setVariable(BR.selectedIds, selectedIds)
                    }
                }),
            options = Options(onClickListener = {
                selectedIds.value = selectedIds.value?.toMutableSet()?.apply {
                    val contactItemId = item.id
                    // An id that is present is removed, otherwise it is added. For example, with
                    // {a}, a tap on a gives {}, and a second tap gives {a} again.
                    if (contains(contactItemId)) remove(contactItemId) else add(contactItemId)
                }
            }),
        )
}
