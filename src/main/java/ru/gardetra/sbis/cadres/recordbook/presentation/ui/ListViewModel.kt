/*
 * Provides the list screen state for an employment record book. It hands all ListScreenVM and
 * View<EmploymentRecordbookEntity> members to listScreenVMImpl, and sends clearing and page
 * updates to the interactor instead.
 */
package ru.gardetra.sbis.cadres.recordbook.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.cadres.data.handlers.ListErrorHandler
import ru.gardetra.sbis.cadres.data.handlers.StubUpdateHandler
import ru.gardetra.sbis.cadres.recordbook.domain.Interactor
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntity
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.getViewModel

/**
 * listScreenVMImpl defaults to storeOwner.getViewModel(interactor, entity), which runs during
 * construction unless a caller supplies it.
 */
@ExcludeFromCoverageGenerated
internal class ListViewModel(
    private val entity: EmploymentRecordbookEntity,
    private val interactor: Interactor,
    storeOwner: ViewModelStoreOwner,
    private val listScreenVMImpl: ListScreenVMImpl<EmploymentRecordbookEntity> = storeOwner.getViewModel(interactor, entity),
    ) : ViewModel(),
    ListScreenVM by listScreenVMImpl,
    View<EmploymentRecordbookEntity> by listScreenVMImpl,
    ListErrorHandler,
    StubUpdateHandler {

    /**
     * On clearing, only the interactor is notified; listScreenVMImpl gets no call here.
     */
    override fun onCleared() {
        interactor.onCleared()
    }

    /**
     * Page updates go straight to the interactor and bypass listScreenVMImpl.
     */
    override fun updatePage() {
        interactor.updatePage()
    }
}
