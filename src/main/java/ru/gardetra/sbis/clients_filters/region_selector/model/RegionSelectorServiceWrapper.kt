/*
 * Adapts RegionController to the list layer's ServiceWrapper. list and refresh hand the filter to
 * the controller, and a subscription to its data-refreshed event notifies the caller. Every call
 * reaches the controller through the provider's get().
 */
package ru.gardetra.sbis.clients_filters.region_selector.model

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.dictionaries.generated.DataRefreshedRegionControllerCallback
import ru.gardetra.sbis.dictionaries.generated.ListResultOfRegionMapOfStringString
import ru.gardetra.sbis.dictionaries.generated.RegionController
import ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Провайдер данных с фильтрами и списочным методом.
 */
internal class RegionSelectorServiceWrapper(
    private val controller: DependencyProvider<RegionController>
) : ServiceWrapper<ListResultOfRegionMapOfStringString, RegionSearchFilter> {

    override fun setCallbackAndReturnSubscription(function: (Map<String, String>) -> Unit): Subscription {
        return controller.get().dataRefreshed()
            .subscribe(object : DataRefreshedRegionControllerCallback() {
                // The event carries no parameters, so the caller always gets an empty map.
                override fun onEvent() {
                    function(mapOf())
                }
            })
    }

    /**
     * eventParams is not used; only the filter reaches the controller's refresh.
     */
    override fun refresh(
        filter: RegionSearchFilter,
        eventParams: Map<String, String>
    ): ListResultOfRegionMapOfStringString = controller.get().refresh(filter)

    override fun list(filter: RegionSearchFilter): ListResultOfRegionMapOfStringString =
        controller.get().list(filter)
}
