/*
 * Actions on the executors list bus: open a person profile by UUID, open a contractor by card URL,
 * or reload the executor list.
 */
package ru.gardetra.sbis.document.impl.executors

import java.util.UUID
import ru.gardetra.sbis.document.impl.vm.TwoWayAction

sealed class DocumentExecutorsListViewModelAction : TwoWayAction() {

    data class OpenPersonProfile(val profileUuid: UUID): DocumentExecutorsListViewModelAction()

    data class OpenContractorProfile(val contractorUrl: String): DocumentExecutorsListViewModelAction()

    object RefreshExecutors: DocumentExecutorsListViewModelAction()
}
