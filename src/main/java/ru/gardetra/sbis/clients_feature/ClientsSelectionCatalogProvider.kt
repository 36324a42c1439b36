package ru.gardetra.sbis.clients_feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_feature.di.ClientsFeature.RegistryClientType
import ru.gardetra.sbis.clients_feature.di.ClientsFeature.RootFolder
import ru.gardetra.sbis.clients_feature.di.ClientsFeature.SelectionType
import ru.gardetra.sbis.clients_registry.ClientsPresetFilterOptions
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.clients_feature.data.CRMClientAttribute
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Каталог фильтров с клиентами для одиночного или множественного выбора.
 * Обеспечивает сборку фрагмента и управление его данными.
 *
 * @param clientsFeature Фича выбора клиентов.
 * @param rootFolder Корневая папка, которая будет отображена во фрагменте.
 * @param presetFilterOptions Опции фильтра, из которых берётся тип клиентов реестра.
 * @param isSingleSelection Режим отображения каталога, true - каталог для одиночного выбора клиентов,
 * false - каталог для множественного.
 * @param viewParams Параметры отображения компонента.
 * @param useCase Сценарии использования.
 * @param typeScope Ограниченный список группы клиентов.
 *
 * @see ClientFilterSelectionItem
 */
class ClientsSelectionCatalogProvider(
    clientsFeature: ClientsFeature,
    rootFolder: RootFolder,
    presetFilterOptions: ClientsPresetFilterOptions,
    isSingleSelection: Boolean,
    viewParams: ClientsViewParams,
    useCase: SelectionStatisticUseCase,
    typeScope: ClientsTypeScope,
) : SbisFilterCatalogProvider<Fragment, ClientFilterSelectionItem> {

    /**
     * Builds the clients list fragment each time the filter requests the catalog. The registry
     * client type always comes from presetFilterOptions.clientType, wrapped as Custom.
     */
    override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, ClientFilterSelectionItem>
        = SbisFilterCatalogFragmentFactory { filterModel: SbisFilterCatalogModel<*, ClientFilterSelectionItem> ->
            clientsFeature.getClientsListFragment(
                rootFolder = rootFolder,
                availableClientType = RegistryClientType.Custom(presetFilterOptions.clientType),
                selectionType = if (isSingleSelection) {
                    // Single mode passes no preselection, so the filter's current value is not
                    // shown as selected.
                    SelectionType.Single()
                } else {
                    // In multi mode the filter's current value becomes the preselection, matched
                    // by uuid only; the id and title of each item are not passed on. An empty
                    // value opens the list with nothing preselected.
                    SelectionType.Multi(alreadySelectedClients = filterModel.value
                        .map { selectorItem -> CRMClientAttribute.Uuid(selectorItem.value.uuid) })
                },
                viewParams = viewParams,
                useCase = useCase,
                typeScope = typeScope
            )
        }

    override val catalogDataController = object : SbisFilterCatalogDataController<Fragment> {
        // The catalog arrives as a plain Fragment. The interaction runs only when it implements
        // SbisFilterCatalogDataManager; otherwise it is skipped without error.
        override fun interactCatalog(
            catalog: Fragment,
            interaction: (fragment: SbisFilterCatalogDataManager) -> Unit
        ) {
            (catalog as? SbisFilterCatalogDataManager)?.run(interaction)
        }
    }
}
