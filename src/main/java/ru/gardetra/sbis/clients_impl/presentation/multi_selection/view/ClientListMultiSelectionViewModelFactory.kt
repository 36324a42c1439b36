package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Фабрика для **ClientListMultiSelectionViewModel** (слинкована с DI через [ClientListMultiSelectionDiModule])
 *
 * @property dataParams          объект с параметрами датасорса
 * @property viewParams          параметры отображения списка
 * @property crmClientListDataService сервис для работы со списком клиентов
 * @property permissionFeatureProvider фича проверки доступов
 */
internal class ClientListMultiSelectionViewModelFactory @Inject constructor(
    private val dataParams: MultiSelectionListModuleContract.DataParams,
    private val viewParams: MultiSelectionListModuleContract.ViewParams,
    private val crmClientListDataService: CrmClientsDataService,
    private val permissionFeatureProvider: FeatureProvider<PermissionFeature>,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds ClientListMultiSelectionViewModel. The unchecked cast
     * holds only because the DI module requests exactly that class. The permission feature is
     * taken from its provider each time a view model is created.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        @Suppress("UNCHECKED_CAST")
        ClientListMultiSelectionViewModel(
            dataParams,
            viewParams,
            crmClientListDataService,
            permissionFeatureProvider.get(),
        ) as T
}
