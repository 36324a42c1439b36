/*
 * Converts card model objects into list items that the card list can bind, choosing a layout for
 * each supported model type. Contacts and creating fields both use layouts from the contact
 * utilities module. They are matched across updates by id and use custom padding and listeners.
 */
package ru.gardetra.sbis.clients_representative_card.ui

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.client_contact_utils.ContactVM
import ru.gardetra.sbis.client_contact_utils.CreatingFieldVM
import ru.gardetra.sbis.client_contact_utils.R as contactR
import ru.gardetra.sbis.clients_representative_card.R
import ru.gardetra.sbis.clients_representative_card.model.InfoModel
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal object RepresentativeMapper {

    /**
     * Only InfoModel, ContactVM and CreatingFieldVM are accepted. Any other type throws
     * IllegalStateException, so adding a new model type to the card's items needs a branch here.
     * InfoModel passes the item itself in the third argument, where the other branches pass a
     * comparator object.
     */
    fun mapItem(item: Any): Item<out Any, out RecyclerView.ViewHolder> {
        return when (item) {
            is InfoModel -> BindingItem(
                item,
                R.layout.clients_representative_card_info_container,
                item
            )
            is ContactVM -> BindingItem(
                item,
                contactR.layout.clients_contacts_utils_draft_contact_item,
                object : ComparableItem<ContactVM> {
                    // Two contacts with the same id count as the same row, even if their other
                    // fields differ.
                    override fun areTheSame(otherItem: ContactVM): Boolean {
                        return item.id == otherItem.id
                    }
                },
                Options(
                    customSidePadding = true,
                    useCustomListeners = true
                )
            )
            is CreatingFieldVM -> BindingItem(
                item,
                contactR.layout.clients_contacts_utils_creating_field_item,
                object : ComparableItem<CreatingFieldVM> {
                    // Same id rule as for contacts. This branch also asks for a custom background.
                    override fun areTheSame(otherItem: CreatingFieldVM): Boolean {
                        return item.id == otherItem.id
                    }
                },
                Options(
                    customSidePadding = true,
                    customBackground = true,
                    useCustomListeners = true
                )
            )
            else -> throw IllegalStateException("Тип модели для карточки представителя не поддержан!")
        }
    }

}
