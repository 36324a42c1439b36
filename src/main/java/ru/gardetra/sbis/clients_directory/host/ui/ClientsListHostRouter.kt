package ru.gardetra.sbis.clients_directory.host.ui

import androidx.fragment.app.Fragment
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_directory.host.ClientsListCommonRouter
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_list_common.registry.storage.StorageDataProvider
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Роутер фрагмента-хоста
 *
 * @see ClientsListHostFragment
 */
interface ClientsListHostRouter : ClientsListCommonRouter, Router<Fragment> {

    /**
     * Реагирует на открытие иерархического фрагмента списка клиентов
     */
    fun openHierarchyList(
        storageDataProvider: StorageDataProvider<
            HClientListViewModel,
            PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>,
            ParcelableTuple2<UUID, UUID>
            >
    )

    /**
     * Реагирует на открытие фрагмента для создания клиентов по типу единого папочного списка клиентов
     */
    fun openCreatingClientCard(clientType: ClientType, rootFolder: CrmFolder)

    /**
     * Реагирует на нажатие кнопки фильтров вне фрагмента списка клиентов
     */
    fun showFilterPanel()

    /**
     * Реагирует на нажатие кнопки назад при пустой истории фрагментов списка
     */
    fun navigateBack()
}
