/*
 * Adapts RegionController to the list service contract. Each call to list or refresh gets the
 * controller from the provider and passes the RegionSearchFilter to it. The refresh subscription
 * forwards every dataRefreshed event from the controller to the list callback. It always sends an
 * empty map, so no parameters come with the notification.
 */
package ru.gardetra.sbis.clients_selection_region.model

import java.util.HashMap
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.dictionaries.generated.DataRefreshedRegionControllerCallback
import ru.gardetra.sbis.dictionaries.generated.Region
import ru.gardetra.sbis.dictionaries.generated.RegionController
import ru.gardetra.sbis.dictionaries.generated.RegionSearchFilter
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реализация [ServiceWrapper] для фрагмента-справочника "Регионы"
 */
internal class RegionSelectorServiceWrapper(private val controller: DependencyProvider<RegionController>) :
    ServiceWrapper<ListResult<Region, HashMap<String, String>>, RegionSearchFilter> {

    /**
     * Each call registers a new subscriber for the controller's dataRefreshed event and returns
     * its Subscription.
     */
    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Subscription {
        return controller.get().dataRefreshed().subscribe(object : DataRefreshedRegionControllerCallback() {
            override fun onEvent() {
                callback(emptyMap())
            }
        })
    }

    /**
     * An SbisException from the controller goes straight to the caller, and the annotation
     * declares it for Java callers.
     */
    @Throws(SbisException::class)
    override fun list(filter: RegionSearchFilter) = controller.get().list(filter)

    override fun refresh(filter: RegionSearchFilter, params: Map<String, String>) = controller.get().refresh(filter)
}
