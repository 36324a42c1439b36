/*
 * Runs the organisation-list controller calls in withContext on the provider's IO dispatcher, so
 * they suspend the caller rather than block its thread. The controller is created lazily on first
 * access to value, and refresh results are converted by OurOrgMapper before they are returned.
 */
package ru.gardetra.sbis.our_organisations.list.interactor

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.list.data.DispatcherProvider
import ru.gardetra.sbis.our_organisations.list.data.OurOrgMapper
import ru.gardetra.sbis.ourorg.generated.OurorgController
import ru.gardetra.sbis.ourorg.generated.OurorgFilter

class OurOrgListInteractor @Inject constructor(
    private val controller: Lazy<OurorgController>,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun isManagementAccountingEnabled(): Boolean = withContext(dispatcherProvider.io) {
        controller.value.isManagementAccountingEnabled()
    }

    suspend fun refresh(filter: OurorgFilter): List<Organisation> = withContext(dispatcherProvider.io) {
        OurOrgMapper.toUIList(controller.value.refresh(filter))
    }

    /**
     * Calls a function on the controller type itself, so it never touches the lazy controller
     * instance.
     */
    suspend fun sendCreateCollectionStat(): Unit = withContext(dispatcherProvider.io) {
        OurorgController.sendCreateCollectionStat()
    }
}
