/*
 * Assembles what a single-selection list needs to pick a city. A service wrapper loads pages from
 * CityController, and a result helper derives paging anchors as (city id, direction) pairs. A
 * mapper turns City records into CitySelectorItemModel rows, a filter factory builds the search
 * filters, and a loader supplies the item shown as already selected. Each getter creates a new
 * object on every call, and none of them reads the context.
 */
package ru.gardetra.sbis.city_selector.model

import android.content.Context

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.dictionaries.generated.CitiesSearchFilter
import ru.gardetra.sbis.dictionaries.generated.City
import ru.gardetra.sbis.dictionaries.generated.CityController
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Фабрика, создающая зависимости для выбора города.
 *
 * @param currentCityName название выбранного региона.
 *
 * Может быт пустым, если город не был выбран. В этом случае в качестве значения по умолчанию
 * будет использоваться заглушка, представляющая сам факт того, что "Город не выбран".
 */
internal class CitySelectorDependencyFactory(
    private val currentCityName: String? = null
) : SingleSelectionListDependenciesFactory<ListResult<City, HashMap<String, String>>, CitySelectorItemModel,
        CitiesSearchFilter, Pair<Long, Boolean>> {
    override fun getResultHelper(appContext: Context): ResultHelper<Pair<Long, Boolean>,
            ListResult<City, HashMap<String, String>>> {
        return CitySelectorResultHelper()
    }

    override fun getServiceWrapper(appContext: Context): CitySelectorServiceWrapper {
        // The controller is passed as a provider block, so CityController.instance() is called by
        // that provider rather than here.
        return CitySelectorServiceWrapper(DependencyProvider.create { CityController.instance() })
    }

    override fun getMapperFunction(appContext: Context):
            ListMapper<ListResult<City, HashMap<String, String>>, CitySelectorItemModel> {
        return ListMapper {
            // Cities are mapped in page order. The id becomes a string, title takes nameWithPrefix
            // for display, and cityValue keeps the plain name; subtitle and counter keep their
            // defaults. The stub row that the service wrapper inserts is mapped the same way.
            it.result.map { city ->
                CitySelectorItemModel(
                    id = city.id.toString(),
                    title = city.nameWithPrefix,
                    cityValue = city.name
                )
            }
        }
    }

    override fun getFilterFactory(appContext: Context): FilterFactory<CitySelectorItemModel,
            CitiesSearchFilter, Pair<Long, Boolean>> {
        return CitySelectorFilterFactory()
    }

    override fun getSelectionLoader(appContext: Context): SingleSelectionLoader<CitySelectorItemModel> {
        return SingleSelectionLoader {
            when {
                // A null, empty or whitespace-only name falls back to the NotSelectedCity model.
                // Any other name, for example "Kazan", gives an item with id "0", that name as its
                // title and an empty cityValue.
                currentCityName.isNullOrBlank() -> NotSelectedCity.selectorModel
                else -> CitySelectorItemModel(
                    id = "0",
                    title = currentCityName
                )
            }
        }
    }
}
