/*
 * Supplies the parts a single-selection region list needs, linked by their types. The filter
 * factory builds a RegionSearchFilter, which the service wrapper passes to the region controller.
 * The controller's ListResultOfRegionMapOfStringString is read by the result helper for paging and
 * turned into items by the mapper. The selection loader reports that no item is selected in
 * advance.
 */
package ru.gardetra.sbis.clients_filters.region_selector.model

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.dictionaries.generated.ListResultOfRegionMapOfStringString
import ru.gardetra.sbis.dictionaries.generated.RegionController
import ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter
import ru.gardetra.sbis.list.base.data.ResultHelper

// Количество записей, возвращаемых при списочном запросе за раз.
const val REGIONS_SEARCH_COUNT: Int = 50


/**
 * Фабрика, содержащая реализации зависимостей для списка Выбора Регионов.
 */
internal class RegionSelectorDependencyFactory :
    SingleSelectionListDependenciesFactory<
            ListResultOfRegionMapOfStringString, CRMRegionSelectorItemModel,
            RegionSearchFilter, Pair<String, Boolean>> {

    /**
     * The filter takes only the search text from meta.query; nothing else in meta reaches the
     * controller.
     */
    override fun getFilterFactory(context: Context): FilterFactory<CRMRegionSelectorItemModel, RegionSearchFilter, Pair<String, Boolean>> {
        return object : FilterFactory<CRMRegionSelectorItemModel, RegionSearchFilter, Pair<String, Boolean>> {
            override fun createFilter(meta: FilterMeta<CRMRegionSelectorItemModel, Pair<String, Boolean>>): RegionSearchFilter {
                return RegionSearchFilter(meta.query)
            }
        }
    }

    /**
     * Each region becomes one item with its id, name and code copied over, while subtitle stays
     * null and counter stays 0 by default. An empty result gives an empty list. The lateinit meta
     * is not set here, so reading it before it is assigned throws.
     */
    override fun getMapperFunction(context: Context): ListMapper<ListResultOfRegionMapOfStringString, CRMRegionSelectorItemModel> =
        ListMapper { input: ListResultOfRegionMapOfStringString ->
            input.result.map { region ->
                CRMRegionSelectorItemModel(
                    id = region.id,
                    title = region.name,
                    code = region.code
                )
            }
        }

    override fun getResultHelper(context: Context): ResultHelper<Pair<String, Boolean>, ListResultOfRegionMapOfStringString> =
        RegionSelectorResultHelper()

    override fun getSelectionLoader(context: Context): SingleSelectionLoader<CRMRegionSelectorItemModel> =
        object : SingleSelectionLoader<CRMRegionSelectorItemModel> {
            // Always null: no region is loaded as already selected.
            override fun loadSelectedItem(): CRMRegionSelectorItemModel? = null
        }

    override fun getServiceWrapper(context: Context): RegionSelectorServiceWrapper =
        RegionSelectorServiceWrapper(
            controller = DependencyProvider.create { RegionController.instance() }
        )
}
