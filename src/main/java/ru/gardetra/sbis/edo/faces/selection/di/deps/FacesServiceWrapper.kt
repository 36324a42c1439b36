/*
 * Adapts the faces history service to the list framework's service interface. Both list and
 * refresh run the filter against the service, and a subscription reports data changes back through
 * the given callback. The service is fetched from the provider on each call.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Обертка восьмого сервиса.
 * @property faceService предоставление сервиса участников.
 */
@Reusable
internal class FacesServiceWrapper @Inject constructor(
    private val faceService: DependencyProvider<IFacesHistory>
) : ServiceWrapper<ListResult<DocFace, HashMap<String, String>>, FacesHistoryFilter> {

    override fun setCallbackAndReturnSubscription(
        callback: (Map<String, String>) -> Unit
    ): Subscription? {
        // The caller receives the subscription. The callback is wrapped so that every
        // data-refreshed event arrives as an empty parameter map.
        return faceService.get()
            .dataRefreshed()
            .subscribe(FacesRefreshCallback(callback))
    }

    @Throws(SbisException::class)
    override fun list(
        filter: FacesHistoryFilter
    ): ListResult<DocFace, HashMap<String, String>> {
        return faceService.get().list(filter)
    }

    override fun refresh(
        filter: FacesHistoryFilter,
        params: Map<String, String>
    ): ListResult<DocFace, HashMap<String, String>> {
        // The params map is not passed on to the service; only the filter is used.
        return faceService.get().refresh(filter)
    }
}
