/*
 * Wires up the region selector list. The service wrapper gets pages of Region from
 * RegionController, and the result helper reads emptiness and paging anchors from them. The filter
 * factory turns the search query into a RegionSearchFilter. The mapper converts each Region into a
 * selector item. The selection loader rebuilds the preselected item from the code given to the
 * constructor.
 */
package ru.gardetra.sbis.clients_selection_region.model

import android.content.Context
import kotlin.Pair
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.dictionaries.generated.Region
import ru.gardetra.sbis.dictionaries.generated.RegionController
import ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реализация [SingleSelectionListDependenciesFactory] для фрагмента-справочника "Регионы"
 */
internal class RegionSelectorDependencyFactory(
    private val selectedRegionCode: String? = null
) : SingleSelectionListDependenciesFactory<
    ListResult<Region, HashMap<String, String>>,
    CRMRegionSelectorItemModel,
    RegionSearchFilter,
    Pair<String, Boolean>> {

    /**
     * The wrapper calls get() on this provider for every request, so the controller is fetched
     * through DependencyProvider each time.
     */
    override fun getServiceWrapper(appContext: Context) = RegionSelectorServiceWrapper(
        DependencyProvider.create { RegionController.instance() }
    )

    override fun getResultHelper(appContext: Context) = RegionSelectorResultHelper()

    override fun getFilterFactory(
        appContext: Context
    ): FilterFactory<CRMRegionSelectorItemModel, RegionSearchFilter, Pair<String, Boolean>> =
        object : FilterFactory<CRMRegionSelectorItemModel, RegionSearchFilter, Pair<String, Boolean>> {
            override fun createFilter(
                meta: FilterMeta<CRMRegionSelectorItemModel, Pair<String, Boolean>>
            ): RegionSearchFilter {
                // Only the query text from meta goes into the service filter.
                return RegionSearchFilter(meta.query)
            }
        }

    override fun getMapperFunction(
        appContext: Context
    ): ListMapper<ListResult<Region, HashMap<String, String>>, CRMRegionSelectorItemModel> =
        object : ListMapper<ListResult<Region, HashMap<String, String>>, CRMRegionSelectorItemModel> {
            override fun invoke(result: ListResult<Region, HashMap<String, String>>): List<CRMRegionSelectorItemModel> {
                return result.result.map {
                    // The region code becomes the item id and the name becomes the title, so ids
                    // match the code that loadSelectedItem uses.
                    CRMRegionSelectorItemModel(it.code, it.name)
                }
            }
        }

    override fun getSelectionLoader(appContext: Context) = object : SingleSelectionLoader<CRMRegionSelectorItemModel> {
        override fun loadSelectedItem(): CRMRegionSelectorItemModel? {
            // Null and empty codes both mean no selection. For example, "" becomes null through
            // ifEmpty and the method returns null, while "R1" gives an item with id "R1" and an
            // empty title.
            return selectedRegionCode?.ifEmpty { null }?.let {
                CRMRegionSelectorItemModel(
                    id = it,
                    title = ""
                )
            }
        }
    }
}
