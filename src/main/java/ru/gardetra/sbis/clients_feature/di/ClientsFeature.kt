package ru.gardetra.sbis.clients_feature.di

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.clients_feature.ClientFilterSelectionItem
import ru.gardetra.sbis.clients_feature.ClientsSelectionCatalogProvider
import ru.gardetra.sbis.clients_feature.ClientsViewParams
import ru.gardetra.sbis.clients_feature.data.CRMClientAttribute
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.NavigationDisplayMode
import ru.gardetra.sbis.clients_registry.ClientsListConfig
import ru.gardetra.sbis.clients_registry.ClientsPresetFilterOptions
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.clients_registry.RegistryItemCase
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Публичный фасад модуля Клиенты.
 *
 * Отвечает за создание стандартного [DialogFragment] для выбора клиента в публичной части приложения
 * с помощью [getClientsListFragment].
 * Также отвечает за интеграцию с Filter-Declarative модулем
 * с помощью [getClientsSelectionCatalogModel]
 *
 */
interface ClientsFeature : Feature {

    /**
     * Набор возможных вариантов выбора значения корневой папки реестра клиентов
     *
     */
    sealed interface RootFolder {
        /** Стандартная корневая папка реестра клиентов */
        data object Default : RootFolder

        /**
         * Использовать корневую папку, указанную в [rootFolder]
         *
         * @param rootFolder корневая папка реестра клиентов, см. [CrmRootFolder]
         */
        data class Custom(
            val rootFolder: CrmRootFolder
        ) : RootFolder
    }

    /**
     * Набор возможных вариантов выбора типа клиентов, которые можно выбирать в реестре
     *
     */
    sealed interface RegistryClientType {
        /** Стандартный набор доступных типов клиентов */
        data object Default : RegistryClientType

        /**
         * Доступны только клиенты с типом, указанным в [availableClientType]
         *
         * @param availableClientType см. [ClientType]
         */
        data class Custom(
            val availableClientType: ClientType? = null
        ) : RegistryClientType
    }

    /**
     * Набор возможных вариантов работы реестра клиентов в контексте выбора
     *
     * @property registryItemCase см. [RegistryItemCase]
     */
    sealed interface SelectionType {
        /**
         * Each variant fixes its own case. Single takes any SingleSelection and defaults to a new
         * SingleSelection.Default() per instance. Multi cannot be given a case at all.
         */
        val registryItemCase: RegistryItemCase

        /**
         * Работает как фильтр реестра, при выборе элемента закрывает реестр и выбранный элемент
         *
         * @property registryItemCase см. [RegistryItemCase.SingleSelection.Default]
         */
        data class Single(
            override val registryItemCase: RegistryItemCase.SingleSelection = RegistryItemCase.SingleSelection.Default()
        ) : SelectionType

        /**
         * Работает как расширение для чекбоксов реестра, при выборе элемента обновляет статус "выбран/не выбран" в реестре, а
         * закрытие реестра производится интегрирующей стороной
         *
         * @property registryItemCase см. [RegistryItemCase.MultiSelection]
         * @property alreadySelectedClients предыдущий выбор, при условии, если он есть
         * */
        data class Multi(
            val alreadySelectedClients: List<CRMClientAttribute> = emptyList()
        ) : SelectionType {
            /**
             * Fixed in the body rather than the constructor, so it is always MultiSelection and
             * stays out of the data class equals, hashCode, toString and copy. Two Multi values
             * are equal exactly when their alreadySelectedClients lists are equal.
             */
            override val registryItemCase: RegistryItemCase = RegistryItemCase.MultiSelection

            /**
             * Both factories keep the given order and any duplicates, since map does not
             * deduplicate. Each UUID becomes one CRMClientAttribute.Uuid. For example,
             * fromUuids(listOf(a, b)) gives a Multi with two entries. fromUuid(null) and
             * fromUuids(emptyList()) both equal Multi().
             */
            companion object {
                /**
                 * Возвращает [Multi] с одним элементом [alreadySelectedClients].
                 *
                 * @param uuid
                 * @return если [uuid] null, возвращает [Multi] с пустым списком [alreadySelectedClients]
                 */
                fun fromUuid(uuid: UUID?): Multi = fromUuids(listOfNotNull(uuid))

                /**
                 * Возвращает [Multi] с заполненным списком [alreadySelectedClients].
                 *
                 * Список [uuids] может быть пустым, в таком случае фабрика вернет [Multi] с дефолтом [alreadySelectedClients].
                 *
                 * @param uuids список clientCrmId
                 */
                fun fromUuids(uuids: List<UUID>): Multi = uuids.map(CRMClientAttribute::Uuid).let(::Multi)
            }
        }
    }

    /**
     * @param rootFolder см. [RootFolder]
     * @param availableClientType см. [RegistryClientType]
     * @param selectionType см. [SelectionType]
     * @param viewParams см. [ClientsViewParams]
     * @param useCase см. [SelectionStatisticUseCase]
     * @param typeScope выбор и отображение клиентов для указанной области, см. [ClientsTypeScope]
     * @return [DialogFragment], содержащий список клиентов, который соответствует переданным параметрам
     */
    @Suppress("FunctionName")
    fun getClientsListFragment(
        rootFolder: RootFolder = RootFolder.Custom(CrmRootFolder.All),
        availableClientType: RegistryClientType = RegistryClientType.Custom(),
        selectionType: SelectionType,
        viewParams: ClientsViewParams = ClientsViewParams(),
        useCase: SelectionStatisticUseCase = SelectionStatisticUseCase.UNKNOWN,
        typeScope: ClientsTypeScope = ClientsTypeScope.ALL
    ): DialogFragment

    /**
     * Создаёт фрагмент выбора клиента.
     *
     * @param listConfig Конфигурация списка клиентов. См. [ClientsListConfig]
     * @param viewParams см. [ClientsViewParams]
     * @param useCase см. [SelectionStatisticUseCase]
     * @return [DialogFragment], содержащий список клиентов, который соответствует переданным параметрам
     */
    @Deprecated(
        message = "TODO Будет удалено https://docs.example/opendoc.html?guid=3a87b7f6-13d1-4d15-a014-0d65efc5d4cc&client=3"
    )
    /**
     * The other overload has no default for selectionType. So a call with no arguments, or with
     * only viewParams and useCase, resolves to this deprecated overload. Giving a selectionType
     * moves the call to the other one. Removing this overload turns those calls into compile
     * errors instead of silently rerouting them.
     */
    fun getClientsListFragment(
        listConfig: ClientsListConfig = ClientsListConfig(),
        viewParams: ClientsViewParams = ClientsViewParams(),
        useCase: SelectionStatisticUseCase = SelectionStatisticUseCase.UNKNOWN
    ): DialogFragment

    /**
     * Создаёт модель фильтра Filter-Declarative, которая при выборе в ней значения откроет список клиентов (см. [getClientsListFragment]).
     * @param title заголовок компонента модели фильтра
     * @param key уникальный идентификатор компонента модели фильтра
     * @param selected список выбранных в фильтре клиентов
     * @param selectedDisplayValue отображение значения в фильтре
     * @param rootFolder см. [RootFolder]
     * @param presetFilterOptions параметры управления категориями компании
     * @param isSingleSelection признак одиночного выбора из открываемого списка
     * @param viewParams параметры внешнего вида и поведения списка контрагентов
     * @param useCase см. [SelectionStatisticUseCase]
     * @see ClientsSelectionCatalogProvider
     * @see SbisFilterCatalogModel
     */
    fun getClientsSelectionCatalogModel(
        title: SbisFilterStringProvider,
        key: String,
        selected: List<ClientFilterSelectionItem> = emptyList(),
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, ClientFilterSelectionItem>>? = null,
        rootFolder: RootFolder = RootFolder.Custom(CrmRootFolder.All),
        presetFilterOptions: ClientsPresetFilterOptions = ClientsPresetFilterOptions(),
        isSingleSelection: Boolean = true,
        viewParams: ClientsViewParams = CLIENTS_CATALOG_VIEW_PARAMS,
        useCase: SelectionStatisticUseCase = SelectionStatisticUseCase.UNKNOWN,
        typeScope: ClientsTypeScope = ClientsTypeScope.ALL
    ): SbisFilterCatalogModel<Fragment, ClientFilterSelectionItem> = SbisFilterCatalogModel(
        title = title,
        key = key,
        provider = ClientsSelectionCatalogProvider(
            clientsFeature = this,
            rootFolder = rootFolder,
            presetFilterOptions = presetFilterOptions,
            isSingleSelection = isSingleSelection,
            viewParams = viewParams,
            useCase = useCase,
            typeScope = typeScope
        ),
        value = selected.map { SbisFilterSelectorItem(SbisFilterStringProvider.Value(it.title), value = it) },
        selectedDisplayValue = selectedDisplayValue,
    )

    /**
     * This value is built once, when the companion is initialized, and is shared by every filter
     * model that keeps the default viewParams. It switches the catalog to search navigation with
     * isCancelable set to false. getClientsListFragment defaults to a plain ClientsViewParams()
     * instead, so the two entry points do not show the same navigation unless viewParams is passed
     * explicitly.
     */
    companion object {
        /**
         * Дефолтные значения для [ClientsViewParams], используемые в компоненте выбора контрагентов (см. [getClientsSelectionCatalogModel]).
         */
        val CLIENTS_CATALOG_VIEW_PARAMS = ClientsViewParams(
            navigationDisplayMode = NavigationDisplayMode.Search(hasBackButton = false, true)
        )
    }
}
