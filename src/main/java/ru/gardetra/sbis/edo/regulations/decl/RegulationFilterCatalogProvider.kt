/*
 * Connects regulation selection to the filter catalog. The fragment factory turns the filter
 * model's current values into a selection config and asks the component for the fragment. When the
 * model holds values, only the config's selection mode is rebuilt, with an initial selection made
 * from the items' uuids. Otherwise the config is passed on as is. The data controller forwards
 * interactions only to fragments that implement the data manager.
 */
package ru.gardetra.sbis.edo.regulations.decl

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.edo.regulations.RegulationFilterSelectionItem
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode

/**
 * Реализация [SbisFilterCatalogProvider] для отображения регламентов в качестве вариантов фильтра.
 * На вход принимает модель, может отобразить начальный выбор элементов.
 */
class RegulationFilterCatalogProvider(
    regulationSelectionComponent: RegulationSelectionComponent,
    regulationSelectionConfig: RegulationSelectionConfig
) : SbisFilterCatalogProvider<Fragment, RegulationFilterSelectionItem> {

    override val catalogDataController =
        object : SbisFilterCatalogDataController<Fragment> {
            override fun interactCatalog(catalog: Fragment, interaction: SbisFilterCatalogDataManager.() -> Unit) {
                // A fragment that does not implement SbisFilterCatalogDataManager gets nothing,
                // and the interaction is silently dropped.
                if (catalog is SbisFilterCatalogDataManager) {
                    catalog.interaction()
                }
            }
        }

    override val fragmentFactory = SbisFilterCatalogFragmentFactory<Fragment, RegulationFilterSelectionItem> { model ->
        if (model.value.isNotEmpty()) {
            // The copy keeps every other config field. Only the selection mode is replaced.
            val configWithInitialData = regulationSelectionConfig.copy(
                selectionMode = regulationSelectionConfig.selectionMode.withInitialSelection(model.value)
            )
            regulationSelectionComponent.createFragment(configWithInitialData)
        } else {
            regulationSelectionComponent.createFragment(regulationSelectionConfig)
        }
    }

    /**
     * Builds a new mode of the same kind, and any initial selection the old mode held is replaced.
     * Single always gets isAutoSelectSingleRegulation = false. Single and SingleCheckable take
     * only the first item. Multi keeps all of them.
     */
    private fun RegulationSelectionMode.withInitialSelection(
        items: List<SbisFilterSelectorItem<RegulationFilterSelectionItem>>
    ): RegulationSelectionMode =
        when (this) {
            is RegulationSelectionMode.Single ->
                RegulationSelectionMode.Single(
                    isSelectableFolders = isSelectableFolders,
                    isAutoSelectSingleRegulation = false,
                    initialSelectionState = items.getSingleSelectionState()
                )
            is RegulationSelectionMode.SingleCheckable ->
                RegulationSelectionMode.SingleCheckable(
                    isSelectablePhases = isSelectablePhases,
                    initialSelectionState = items.getSingleSelectionState()
                )
            is RegulationSelectionMode.Multi ->
                RegulationSelectionMode.Multi(
                    isSelectablePhases = isSelectablePhases,
                    initialSelectionState = items.getInitialSelectionState()
                )
        }

    /**
     * For example, one item gives Single(uuid, null) and three items give Multi with three uuids.
     * An empty list gives null, which the fragment factory never passes because it checks for
     * emptiness first.
     */
    private fun List<SbisFilterSelectorItem<RegulationFilterSelectionItem>>.getInitialSelectionState(): RegulationInitialSelection? =
        when {
            size == 1 -> RegulationInitialSelection.Single(single().value.uuid, null)
            size > 1 -> RegulationInitialSelection.Multi(map { it.value.uuid })
            else -> null
        }

    /**
     * With two or more items, only the first one's uuid is used. An empty list gives null.
     */
    private fun List<SbisFilterSelectorItem<RegulationFilterSelectionItem>>.getSingleSelectionState(): RegulationInitialSelection.Single? =
        firstOrNull()?.let { RegulationInitialSelection.Single(it.value.uuid, null) }
}
