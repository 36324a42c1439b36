package ru.gardetra.sbis.clients_directory.host

import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_directory.directory.ClientsDirectoryFragment
import ru.gardetra.sbis.clients_list_common.registry.data.ListDisplayData
import ru.gardetra.sbis.clients_list_common.registry.storage.StorageDataProvider
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.service.generated.PathModel

/**
 * @see StorageDataProvider
 *
 * @property rootFolderId идентификатор папки с клиентами, которое хост передает в директорию
 * @property selectedClientsIds идентификаторы выбранных клиентов, которые хост передает в директорию
 * @property filter поисковый фильтр [ClientCollectionFilter] для тегов выбора клиентов,
 * который хост передает в директорию
 * @property listDisplayData настройка режима отображения списка
 * @property typeScope скоуп отображения клиентов
 */
@Parcelize
internal data class StorageDataProviderImpl(
    override val rootFolderId: UUID?,
    override val selectedClientsIds: MutableList<UUID>,
    val filter: ClientCollectionFilter,
    val listDisplayData: ListDisplayData,
    val typeScope: ClientsTypeScope
) : StorageDataProvider<HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>> {

    /**
     * Keeps the page size from the default implementation in StorageDataProvider. Replace the
     * super call to give the directory a different page size.
     */
    override fun pageSize() = super.pageSize()

    /**
     * Returns the filter passed in at construction as is, without making a copy.
     */
    override fun provideFilter() = filter

    /**
     * A new fragment is built on every call, from listDisplayData and typeScope only.
     * rootFolderId, selectedClientsIds and filter are not passed through here.
     */
    override fun provideFragment(): ClientsDirectoryFragment = ClientsDirectoryFragment.newInstance(
        listDisplayData, typeScope
    )
}
