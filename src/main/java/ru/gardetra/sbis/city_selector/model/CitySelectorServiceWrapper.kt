/*
 * Fetches city pages from CityController. On the first unsearched page it puts a "not selected"
 * City at the top. Both list and refresh pass the controller's result through that same insertion
 * step. The controller's data-refreshed events reach the list as a callback with an empty map, and
 * the subscription object is returned to the caller.
 */
package ru.gardetra.sbis.city_selector.model

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.dictionaries.generated.CitiesSearchFilter
import ru.gardetra.sbis.dictionaries.generated.City
import ru.gardetra.sbis.dictionaries.generated.CityController
import ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реализация [ServiceWrapper] с возможностью выбора региона из сервиса.
 */
internal class CitySelectorServiceWrapper(
    private val controller: DependencyProvider<CityController>
) : ServiceWrapper<ListResult<City, HashMap<String, String>>, CitiesSearchFilter> {

    /**
     * Changes the given result's city list in place and returns that same object.
     */
    private fun addFirstNotSelectedIfInitialLoad(
        listResult: ListResult<City, HashMap<String, String>>,
        filter: CitiesSearchFilter
    ): ListResult<City, HashMap<String, String>> {
        with(listResult.result) {
            // Only an initial load qualifies: a null anchor means the first page, and a blank
            // search string means no search. Typing "Mos" or scrolling to a later page therefore
            // adds no stub.
            if (filter.anchor == null && filter.searchString.isBlank()) {
                val firstEmptyItem = City()
                with(NotSelectedCity) {
                    firstEmptyItem.setId(id.toLong())
                    firstEmptyItem.setNameWithPrefix(title)
                }
                // At index 0 the stub becomes the page's first city, so getAnchorForPreviousPage
                // on this page uses the stub's id.
                add(0, firstEmptyItem)
            }
        }
        return listResult
    }


    override fun setCallbackAndReturnSubscription(callback: Function1<Map<String, String>, Unit>): Any {
        return controller.get().dataRefreshed()
            .subscribe(object : DataRefreshedCityControllerCallback() {
                override fun onEvent() {
                    // The event carries no data, so an empty map is passed on.
                    callback(mapOf())
                }
            })
    }

    override fun list(filter: CitiesSearchFilter): ListResult<City, HashMap<String, String>> {
        val listResult: ListResult<City, HashMap<String, String>> = controller.get().list(filter)
        return addFirstNotSelectedIfInitialLoad(listResult, filter)
    }

    override fun refresh(
        filter: CitiesSearchFilter,
        params: Map<String, String>
    ): ListResult<City, HashMap<String, String>> {
        // As in list, the first unsearched page gets the "not selected" stub.
        return addFirstNotSelectedIfInitialLoad(controller.get().refresh(filter), filter)
    }
}
