/*
 * Adapts the generated organization controller to the ServiceWrapper interface used by the list.
 * Listing and refreshing pass the filter straight to the controller. Change notifications are
 * forwarded to the list's update function. The controller is held as a kotlin Lazy, so it is
 * created on the first call that reads its value.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.data

import javax.inject.Inject

import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.ourorg.generated.ListResultOfOrganizationMapOfStringString
import ru.gardetra.sbis.ourorg.generated.OurorgController
import ru.gardetra.sbis.ourorg.generated.OurorgFilter
import ru.gardetra.sbis.platform.generated.Subscription

internal class OurOrgServiceWrapper @Inject constructor(
    private val controller: Lazy<OurorgController>) : ServiceWrapper<ListResultOfOrganizationMapOfStringString, OurorgFilter> {

    override fun list(filter: OurorgFilter): ListResultOfOrganizationMapOfStringString {
        return controller.value.list(filter)
    }

    /**
     * The anchor argument is ignored, and a refresh depends on the filter alone.
     */
    override fun refresh(filter: OurorgFilter, anchor: Map<String, String>): ListResultOfOrganizationMapOfStringString {
        return controller.value.refresh(filter)
    }

    /**
     * The event's map is dropped, so updateFunction always receives an empty map. The returned
     * subscription is the caller's to keep.
     */
    override fun setCallbackAndReturnSubscription(updateFunction: Function1<Map<String, String>, Unit>): Subscription? {
        return controller.value.dataRefreshed().subscribe(object : OurorgController.DataRefreshedCallback() {
            override fun onEvent(map: HashMap<String, String>) =
                updateFunction.invoke(emptyMap())
        })
    }
}
