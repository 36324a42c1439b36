package ru.gardetra.sbis.document.impl.ui.document.executorList

import java.util.UUID
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Внешние экшены View Model списка исполнителей.
 */
internal sealed class DocumentExecutorsListViewModelAction : TwoWayAction() {
    /**
     * Open contractor profile
     * @param contractorUrl - url for contractor profile
     */
    data class OpenContractorProfile(val contractorUrl: String) : DocumentExecutorsListViewModelAction()

    /**
     * Open person profile
     * @param profileUuid - profile id
     */
    data class OpenPersonProfile(val profileUuid: UUID) : DocumentExecutorsListViewModelAction()

    /**
     * Refresh executor list
     */
    object RefreshExecutors : DocumentExecutorsListViewModelAction()

}
