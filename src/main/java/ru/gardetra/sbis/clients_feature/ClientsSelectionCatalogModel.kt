@file:JvmName("ClientsSelectionCatalogProviderKt")

package ru.gardetra.sbis.clients_feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_feature.di.ClientsFeature.RootFolder
import ru.gardetra.sbis.clients_registry.ClientsPresetFilterOptions
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * [Deprecated] Быстрое создание модели каталога фильтров с клиентами.
 *
 * @param title Заголовок кнопки выбора для фильтров.
 * @param key Ключ уникальной идентификации фильтра.
 * @param selected Список изначально выбранных клиентов.
 * @param selectedDisplayValue Отображение выбранного значения каталога.
 * @param rootFolder Корневая папка для навигации поиска клиентов.
 * По умолчанию используется папка "все клиенты".
 * @param presetFilterOptions Опции пресетов для фрагмента.
 * @param isSingleSelection Режим выбора: true - одиночный выбор клиента, false - множественный.
 * @param availableFolders Флаг показа папок в списке.
 * @param useCase Сценарий использования - [SelectionStatisticUseCase].
 */
@Deprecated(
    "Используйте ClientsFeature.getClientsSelectionCatalogModel"
)
/**
 * Takes a CrmRootFolder and a folders flag instead of RootFolder and ClientsViewParams, and
 * converts them. By default it gives single selection over CrmRootFolder.All.
 */
fun ClientsFeature.getClientsSelectionCatalogModel(
    title: SbisFilterStringProvider,
    key: String,
    selected: List<ClientFilterSelectionItem> = emptyList(),
    selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, ClientFilterSelectionItem>>? = null,
    rootFolder: CrmRootFolder = CrmRootFolder.All,
    presetFilterOptions: ClientsPresetFilterOptions = ClientsPresetFilterOptions(),
    isSingleSelection: Boolean = true,
    availableFolders: Boolean = true,
    useCase: SelectionStatisticUseCase = SelectionStatisticUseCase.UNKNOWN,
): SbisFilterCatalogModel<Fragment, ClientFilterSelectionItem> {
    // The named arguments RootFolder.Custom and viewParams select the non-deprecated overload, so
    // this call does not recurse. Only availableFolders differs from CLIENTS_CATALOG_VIEW_PARAMS;
    // every other display field keeps its catalog default.
    return getClientsSelectionCatalogModel(
        title = title,
        key = key,
        selected = selected,
        selectedDisplayValue = selectedDisplayValue,
        rootFolder = RootFolder.Custom(rootFolder),
        presetFilterOptions = presetFilterOptions,
        isSingleSelection = isSingleSelection,
        viewParams = ClientsFeature.CLIENTS_CATALOG_VIEW_PARAMS.copy(availableFolders = availableFolders),
        useCase = useCase,
    )
}
