/*
 * Adapts a StorageDataProvider into the list component provider for the client registry. The
 * fragment, filter, page size, root folder and preselected clients all come from the wrapped
 * provider, and the storage comes from ClientCollectionStorageProvider.instance(). List
 * identifiers are pairs of UUIDs, and for the root and the selection only the first half is known,
 * so the second is left null. The class is Parcelable and carries the wrapped provider with it,
 * which is why StorageDataProvider extends Parcelable.
 */
package ru.gardetra.sbis.clients_list_common.registry.storage

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientCollectionStorageProvider
import ru.gardetra.sbis.crm.generated.HClientCollectionAnchor
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Parcelize
class ClientsListStorageProvider(
    private val storageDataProvider: StorageDataProvider<HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>
): ListComponentProvider<HClientListViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, HClientCollectionAnchor>,
    Parcelable {

    override fun create(arguments: Bundle?): ListComponentFragment<HClientListViewModel, ClientCollectionFilter, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>> = storageDataProvider.provideFragment()

    override fun createInitialData(): InitialSettings<ParcelableTuple2<UUID, UUID>, HClientCollectionAnchor, ClientCollectionFilter> {

        // A null rootFolderId yields a null root, so the list starts without a root folder id.
        val rootId = storageDataProvider.rootFolderId?.let {
            // Only the folder UUID is known, so the second field is null; the unchecked cast just
            // relabels the generic type to the non-null form the settings expect.
            @Suppress("UNCHECKED_CAST")
            (ParcelableTuple2<UUID, UUID?>(it, null) as ParcelableTuple2<UUID, UUID>)
        }

        // The initial load reads forward from the root with the provider's filter. The page size
        // defaults to 45 (3 × 15) unless the provider overrides pageSize().
        return InitialSettings(
            rootId,
            storageDataProvider.provideFilter(),
            null,
            DirectionType.FORWARD,
            storageDataProvider.pageSize().toLong(),
        )
    }

    override fun createSettings(): Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>> {
        return Settings(
            null,
            null,
            SelectionData<ParcelableTuple2<UUID, UUID>>().apply {
                // Each selected client UUID is wrapped the same way as the root, paired with null.
                // For example, three ids give a three-element ArrayList of tuples, and an empty
                // list gives an empty selection.
                selected = storageDataProvider.selectedClientsIds.map {
                    @Suppress("UNCHECKED_CAST")
                    (ParcelableTuple2<UUID, UUID?>(field0 = it, field1 = null) as ParcelableTuple2<UUID, UUID>)
                }.asArrayList()
            }
        )
    }

    override fun createStorageProvider(): ClientCollectionStorageProvider = ClientCollectionStorageProvider.instance()
}
