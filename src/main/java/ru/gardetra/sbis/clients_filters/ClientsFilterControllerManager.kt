/*
 * Builds a client filter controller from CRM folder settings, filter availability flags and preset
 * options, then turns its result into a ClientCollectionFilter for the client list. The lazy
 * filterController is created on first access from contextKey and a ConfigFilter. getFilter reads
 * the controller's result, forces the type scope onto it and passes it to applyCustomParams, which
 * hides folders unless the filter still matches the defaults. scopeType and defaultType are
 * computed once at construction and shared by the config, the scope override and the default
 * check. getFiltersBrief splits the controller's brief text into separate display strings.
 */
package ru.gardetra.sbis.clients_filters

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.client_filter.generated.ClientFilterController
import ru.gardetra.sbis.client_filter.generated.ConfigFilter
import ru.gardetra.sbis.client_filter.generated.ViewVariantsFlags
import ru.gardetra.sbis.clients_datasource.domain.getKinds
import ru.gardetra.sbis.clients_datasource.domain.toNativeArrayList
import ru.gardetra.sbis.clients_datasource.domain.toNativeFilter
import ru.gardetra.sbis.clients_datasource.domain.mapper.getKey
import ru.gardetra.sbis.clients_registry.ClientsFilterSettings
import ru.gardetra.sbis.clients_registry.ClientsPresetFilterOptions
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.clients_registry.ResponsibleFilter
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientTypeFilter
import ru.gardetra.sbis.crm.generated.ViewDataMode
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKind
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Имплементация [ClientsFilterControllerProvider] по-умолчанию.
 *
 * @property contextKey ключ контроллера фильтров
 * @property rootFolder root папка
 * @property hasAccessToActivities если есть доступ к активностям
 * @property foldersKinds используемые папки
 * @property filterSettings настройки доступности фильтров
 * @property restoreFilterState признак восстановления сохраненного состояния фильтров
 * @property presetFilterOptions предустановленные значения фильтра
 * @property availableFolders признак того, что работа с папками доступна полностью
 * @property typeScope настройки показываемых типов сущностей
 */
class ClientsFilterControllerManager(
    private val contextKey: String,
    private val rootFolder: CrmRootFolder,
    private val hasAccessToActivities: Boolean,
    private val foldersKinds: Set<CrmFolderKind> = rootFolder.getKinds().toSet(),
    private val filterSettings: ClientsFilterSettings,
    private val restoreFilterState: Boolean = true,
    private val presetFilterOptions: ClientsPresetFilterOptions = ClientsPresetFilterOptions(),
    private val availableFolders: Boolean = true,
    typeScope: ClientsTypeScope = ClientsTypeScope.ALL
) : ClientsFilterControllerProvider {

    /**
     * Maps the type scope to a fixed client type. ALL gives null, which leaves the type to the
     * user's choice; any other scope pins the type.
     */
    private val scopeType = when (typeScope) {
        ClientsTypeScope.ALL -> null
        ClientsTypeScope.ORGANIZATIONS -> ClientTypeFilter.ORGANIZATIONS
        ClientsTypeScope.PERSON -> ClientTypeFilter.PERSON
    }

    /** Контроллер фильтров клиентов. */
    override val filterController by lazy {
        // Built on first access only, and later reads return the same instance. The preset client
        // type is passed as the ordinal of its native filter, or null when there is no preset.
        ClientFilterController.instance(
            contextKey,
            ConfigFilter(
                filterDefaultClientType = presetFilterOptions.clientType?.toNativeFilter()?.ordinal,
                rootFolder = rootFolder.getKey(),
                folderKinds = foldersKinds.toNativeArrayList(),
                restoreFilterState = restoreFilterState,
                viewRegistry = EnumFlags(
                    buildList {
                        // The type selector is hidden when the scope already fixes the type or
                        // when the settings disable it. For example, the ORGANIZATIONS scope hides
                        // it even if hasClientTypeFilter is true.
                        if (scopeType != null || !filterSettings.hasClientTypeFilter) {
                            add(ViewVariantsFlags.HIDE_TYPES_CLIENTS)
                        }
                        // Each filter disabled in the settings adds its own hide flag. With every
                        // filter enabled and scope ALL, the flag list is empty.
                        if (!filterSettings.hasResponsibleFilter) add(ViewVariantsFlags.HIDE_RESPONSIBLE)
                        if (!filterSettings.hasRelationshipThemeFilter) add(ViewVariantsFlags.HIDE_REGULATION)
                        if (!filterSettings.hasRegionFilter) add(ViewVariantsFlags.HIDE_REGION)
                        if (!filterSettings.hasTagFilter) add(ViewVariantsFlags.HIDE_TAG)
                    }
                ),
                openWithAllResponsible = presetFilterOptions.responsibleFilter == ResponsibleFilter.ALL,
                viewMode = if (hasAccessToActivities) {
                    // With access to activities, all data is shown; otherwise activities are
                    // excluded from the view.
                    ViewDataMode.ALL_DATA
                } else {
                    ViewDataMode.NO_ACTIVITIES
                }
            )
        )
    }

    /** Значение по-умолчанию для фильтра по типу клиентов. */
    private val defaultType = if (scopeType == null) {
        // With no scope, the default type is the preset one, which may be null.
        presetFilterOptions.clientType?.toNativeFilter()
    } else {
        // With a scope, the default type is the scope type, the same value applyTypeScope writes.
        // A scoped filter therefore never counts as non-default because of its type alone.
        scopeType
    }

    /**
     * Overwrites the filter's type with scopeType when a scope is set. With ALL, the type chosen
     * in the controller is kept.
     */
    private fun ClientCollectionFilter.applyTypeScope() = apply {
        scopeType?.let { type = it }
    }

    /**
     * True only when the type equals defaultType and no unattached, responsible, regulation,
     * region, tag or department criterion is set.
     */
    private fun ClientCollectionFilter.isDefaultFilter() = type == defaultType &&
            unattached.not() &&
            responsible == null &&
            regulationId == null &&
            regionId == null &&
            tags.isEmpty() &&
            responsibleDept == null

    /** @SelfDocumented */
    override fun getFilter(): ClientCollectionFilter {
        // The scope is applied before applyCustomParams, so the isDefaultFilter check inside it
        // sees the final type.
        val filter: ClientCollectionFilter = filterController.getResultFilter()
        // Folders are hidden as soon as any criterion differs from its default, because
        // needHideFolders is the negation of isDefaultFilter.
        return filter.applyTypeScope().applyCustomParams(
            availableFolders = availableFolders,
            needHideFolders = { !it.isDefaultFilter() }
        )
    }

    /** Кратко о выбранных фильтрах. */
    override fun getFiltersBrief(): List<PlatformSbisString> {
        // The brief is one comma-separated string. Blank pieces are dropped and each piece is
        // trimmed, so " A,, B" yields two values, "A" and "B", and an empty brief yields an empty
        // list.
        return filterController.getViewFiltersController().getSelectedFiltersBrief()
            .split(",")
            .filter { it.isNotBlank() }
            .map { PlatformSbisString.Value(it.trim()) }
    }

    companion object {
        private const val RU = "RU"
    }
}
