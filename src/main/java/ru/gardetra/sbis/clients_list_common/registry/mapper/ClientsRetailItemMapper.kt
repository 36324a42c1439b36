/*
 * Turns decorated client-list records into list binding items. map unwraps each record's data and
 * builds either a ClientRetailItem or a FolderRetailItem, choosing by the data's type, and
 * attaches the matching layout and list options. Clicks and the client delete action are not
 * handled here: they are forwarded to the supplied ItemActionDelegate together with the original
 * decorated item. The availableSwipe flag set at construction goes into every client item, and
 * folder items ignore it. Data of any other type ends in an error.
 */
package ru.gardetra.sbis.clients_list_common.registry.mapper

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_list_common.R
import ru.gardetra.sbis.clients_list_common.registry.getSwipeMenu
import ru.gardetra.sbis.clients_list_common.registry.data.ClientRetailItem
import ru.gardetra.sbis.clients_list_common.registry.data.FolderRetailItem
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientFolderViewModel
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Маппер элементов реестра клиентов (клиентов и папок) в элементы списка.
 */
class ClientsRetailItemMapper(
    private val availableSwipe: Boolean
) : ItemInSectionMapper<Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>, Item<*, *>, ParcelableTuple2<UUID, UUID>> {

    @WorkerThread
    public override fun mapSection(value: Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>): SectionOptions {
        return super.mapSection(value)
    }

    override fun map(
        item: Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>, ParcelableTuple2<UUID, UUID>>
    ): BindingItem<out ComparableItem<*>> {
            // item.origin must be non-null and an HClientListViewModel, otherwise the !! or the
            // cast throws before any mapping happens.
            val itemData = (item.origin!! as HClientListViewModel).data.value
            when (itemData) {
                is ClientBaseModel -> {
                    // Contacts are first converted through ContactsMapper so that
                    // toClientBindingItem can pick one by ContactType.
                    return toClientBindingItem(
                        itemData.id,
                        itemData.name,
                        itemData.archived,
                        itemData.contactData.map { ContactsMapper.mapContact(it) },
                        actionDelegate,
                        item,
                        availableSwipe
                    )
                }
                is ClientFolderViewModel -> {
                    // A folder row needs only its id and name; no archive or contact data is read.
                    return toFolderBindingItem(itemData.id, itemData.name, actionDelegate, item)
                }
                else -> error("Неизвестный тип ячейки в реестре клиентов - $itemData")
            }
    }

    /**
     * Builds a client row that shows one phone or email contact, with its click and delete action
     * routed back to actionDelegate with sourceItem.
     */
    private fun toClientBindingItem(
        clientId: UUID,
        clientName: String,
        clientArchived: Boolean,
        contacts: List<Contact>,
        actionDelegate: ItemActionDelegate<Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>, ParcelableTuple2<UUID, UUID>>,
        sourceItem: Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>,
        availableSwipe: Boolean
    ): BindingItem<ClientRetailItem> {
        val contactDataTypes =
            arrayListOf(ContactType.PHONE, ContactType.MOBILE_PHONE, ContactType.WORK_PHONE, ContactType.EMAIL)
        // find follows the order of the contacts list, not of contactDataTypes, so with contacts
        // [EMAIL "a", PHONE "b"] the shown value is "a". If no contact matches, orEmpty below
        // turns the value into the empty string.
        val contactDataModel = contacts.find { contactDataTypes.contains(it.type) }

        val clientRetailItem = ClientRetailItem(
            clientId, clientName, clientArchived, contactDataModel?.value.orEmpty(),
            availableSwipe,
            getSwipeMenu {
                // The custom action string "DELETE_CLIENT" has to match what the delegate's
                // handler expects for this item.
                actionDelegate.customAction(
                    sourceItem, "DELETE_CLIENT"
                )
            }
        )
        // A client click goes to itemClick, while a folder click goes to openFolderClick.
        clientRetailItem.clickListener = { actionDelegate.itemClick(sourceItem) }
        // The same object is passed as both the bound data and the comparable item the list uses.
        return BindingItem(
            clientRetailItem,
            R.layout.clients_retail_client_item,
            clientRetailItem,
            Options(
                archivable = true,
                expandable = true,
                horizontalSwipeable = false
            )
        )
    }

    private fun toFolderBindingItem(
        folderId: UUID,
        folderName: String,
        actionDelegate: ItemActionDelegate<Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>, ParcelableTuple2<UUID, UUID>>,
        sourceItem: Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
    ): BindingItem<FolderRetailItem> {
        val folderRetailItem = FolderRetailItem(folderId, folderName)
        // Opening the folder is left entirely to the delegate's openFolderClick.
        folderRetailItem.clickListener = { actionDelegate.openFolderClick(sourceItem) }
        // Unlike client rows, folder rows also set hiddenEnabled = true in their options.
        return BindingItem(
            folderRetailItem,
            R.layout.clients_retail_folder_item,
            folderRetailItem,
            Options(
                archivable = true,
                expandable = true,
                horizontalSwipeable = false,
                hiddenEnabled = true
            )
        )
    }
}
