/*
 * Builds the client picker for callers of ClientsFeature by turning each request into a
 * ClientsListHostFragment. The sealed option objects are resolved by the private extensions below
 * into a root folder, a client type, a selection mode and a list of preselected clients. Default
 * options fall back to the folder and client type given to the constructor, and Custom ones carry
 * their own value. The config-based overload always asks for single selection and reuses the
 * general overload. The catalog-model method passes every argument unchanged to the interface's
 * default implementation.
 */
package ru.gardetra.sbis.clients_directory.feature

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.clients_directory.host.ClientsListHostFragment
import ru.gardetra.sbis.clients_feature.ClientFilterSelectionItem
import ru.gardetra.sbis.clients_feature.ClientsViewParams
import ru.gardetra.sbis.clients_feature.data.CRMClientAttribute
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_list_common.registry.data.SelectionMode
import ru.gardetra.sbis.clients_registry.ClientsListConfig
import ru.gardetra.sbis.clients_registry.ClientsPresetFilterOptions
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Holds the fallbacks used whenever a caller passes a Default root folder or a Default client
 * type. A null defaultAvailableClientType is passed on as is, so in that case the host fragment
 * receives a null client type.
 */
internal class ClientsFeatureImpl(
    private val defaultRootFolder: CrmRootFolder,
    private val defaultAvailableClientType: ClientType?,
) : ClientsFeature {

    /**
     * Wraps the config's folder and client type in Custom options, so the constructor defaults are
     * never used on this path. It fixes the mode to Single, which later gives SelectionMode.SINGLE
     * and an empty preselection. typeScope is not passed, so the default declared on the interface
     * method applies, because an override inherits parameter defaults.
     */
    override fun getClientsListFragment(
        listConfig: ClientsListConfig,
        viewParams: ClientsViewParams,
        useCase: SelectionStatisticUseCase,
    ): DialogFragment = getClientsListFragment(
        rootFolder = ClientsFeature.RootFolder.Custom(listConfig.rootFolder),
        availableClientType = ClientsFeature.RegistryClientType.Custom(listConfig.availableClientType),
        selectionType = ClientsFeature.SelectionType.Single(),
        viewParams = viewParams,
        useCase = useCase,
    )

    /**
     * Resolves each option object into plain values before calling newInstance. registryItemCase
     * is read straight from the selection type, while the mode and the preselected clients come
     * from the extensions below. For example, Multi with two already selected clients gives
     * SelectionMode.MULTI and that two-item list.
     */
    override fun getClientsListFragment(
        rootFolder: ClientsFeature.RootFolder,
        availableClientType: ClientsFeature.RegistryClientType,
        selectionType: ClientsFeature.SelectionType,
        viewParams: ClientsViewParams,
        useCase: SelectionStatisticUseCase,
        typeScope: ClientsTypeScope,
    ): ClientsListHostFragment = ClientsListHostFragment.newInstance(
        rootFolder = rootFolder.getRootFolder(),
        availableClientType = availableClientType.getAvailableClientType(),
        viewParams = viewParams,
        selectionType.registryItemCase,
        selectionType.getMode(),
        selectionType.getSelectedClients(),
        useCase,
        typeScope,
    )

    /**
     * Подготовка фильтра для диалога выбора получателя.
     *
     * @param title заголовок фильтра.
     * @param key ключ фильтра.
     * @param selected выбранные элементы фильтра.
     * @param selectedDisplayValue выбранное значение фильтра. Используется при декларации
     * логики заполнения. Можно передавать null.
     * @param rootFolder корневая папка фильтра.
     * @param presetFilterOptions опции фильтра.
     * @param isSingleSelection признак одиночного выбора.
     * @param viewParams параметры отображения.
     * @param useCase сценарий, в котором используется селектор адресата.
     * @param typeScope фильтр на тип клиента
     *
     * @return [SbisFilterCatalogModel]
     */
    override fun getClientsSelectionCatalogModel(
        title: SbisFilterStringProvider,
        key: String,
        selected: List<ClientFilterSelectionItem>,
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, ClientFilterSelectionItem>>?,
        rootFolder: ClientsFeature.RootFolder,
        presetFilterOptions: ClientsPresetFilterOptions,
        isSingleSelection: Boolean,
        viewParams: ClientsViewParams,
        useCase: SelectionStatisticUseCase,
        typeScope: ClientsTypeScope,
    ): SbisFilterCatalogModel<Fragment, ClientFilterSelectionItem> =
        super.getClientsSelectionCatalogModel(
            title = title,
            key = key,
            selected = selected,
            selectedDisplayValue = selectedDisplayValue,
            rootFolder = rootFolder,
            presetFilterOptions = presetFilterOptions,
            isSingleSelection = isSingleSelection,
            viewParams = viewParams,
            useCase = useCase,
            typeScope = typeScope,
        )

    /**
     * The when is used as an expression with no else branch, so a new SelectionType subtype will
     * not compile until it gets a mode here.
     */
    private fun ClientsFeature.SelectionType.getMode(): SelectionMode = when (this) {
        is ClientsFeature.SelectionType.Multi -> SelectionMode.MULTI
        is ClientsFeature.SelectionType.Single -> SelectionMode.SINGLE
    }

    /**
     * Only Multi carries a preselection; Single always yields an empty list, so the host starts
     * with no clients selected.
     */
    private fun ClientsFeature.SelectionType.getSelectedClients(): List<CRMClientAttribute> = when (this) {
        is ClientsFeature.SelectionType.Multi -> alreadySelectedClients
        is ClientsFeature.SelectionType.Single -> emptyList()
    }

    /**
     * Default maps to the folder injected through the constructor, and Custom maps to the folder
     * it wraps.
     */
    private fun ClientsFeature.RootFolder.getRootFolder(): CrmRootFolder = when (this) {
        is ClientsFeature.RootFolder.Default -> defaultRootFolder
        is ClientsFeature.RootFolder.Custom -> rootFolder
    }

    /**
     * The same resolution as for the root folder, except that the result may be null on either
     * branch.
     */
    private fun ClientsFeature.RegistryClientType.getAvailableClientType(): ClientType? = when (this) {
        is ClientsFeature.RegistryClientType.Default -> defaultAvailableClientType
        is ClientsFeature.RegistryClientType.Custom -> availableClientType
    }
}
