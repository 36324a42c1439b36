package ru.gardetra.sbis.clients_list_common.registry.storage

import android.os.Parcelable
import java.util.UUID
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Обертка на логику предоставления данных стораджу для фрагмента списка клиентов.
 *
 * @see ClientsListStorageProvider
 */
interface StorageDataProvider<VIEW_MODEL : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> : Parcelable {

    /** ИД корневой папки списка. */
    val rootFolderId: UUID?

    /**
     * Модель фрагмента списка.
     */
    fun provideFragment(): ListComponentFragment<VIEW_MODEL, ClientCollectionFilter, PATH_MODEL, IDENTIFIER>

    /** Фильтр списка. */
    fun provideFilter(): ClientCollectionFilter

    /** Размер страницы загрузки. */
    fun pageSize(): Int = PAGE_SIZE

    /** Список выбранных клиентов. */
    val selectedClientsIds: List<UUID>

    /**
     * A page holds three viewports, 3 * 15 = 45 items. Providers can override pageSize() to change
     * it.
     */
    companion object {
        /** Размер вьюпорта. */
        internal const val VIEW_POST_SIZE = 15

        /** Размер страницы загрузки. */
        internal const val PAGE_SIZE = 3 * VIEW_POST_SIZE
    }
}
