/*
 * Screen view model that hands the list screen contract and view callbacks to a ListScreenVMImpl
 * from getViewModel, built with the interactor as reader logic and the given entity. It forwards
 * clearing and page updates to the interactor.
 */
package ru.gardetra.sbis.cadres.features.recordbook.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.cadres.data.handlers.ListErrorHandler
import ru.gardetra.sbis.cadres.data.handlers.StubUpdateHandler
import ru.gardetra.sbis.cadres.features.recordbook.domain.EmploymentRecordbookInteractor
import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntity
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.getViewModel

/**
 * ViewModel экрана трудовой книги.
 *
 * @param entity сущность для работы списка данных экрана.
 * @param interactor интерактор экрана.
 */
class EmploymentRecordbookViewModel(
    private val entity: EmploymentRecordbookEntity,
    private val interactor: EmploymentRecordbookInteractor,
    owner: ViewModelStoreOwner,
    private val listScreenVMImpl: ListScreenVMImpl<EmploymentRecordbookEntity> = getViewModel(
        owner = owner,
        readerLogic = interactor,
        entity = entity
    )
): ViewModel(), ListScreenVM by listScreenVMImpl, View<EmploymentRecordbookEntity> by listScreenVMImpl,
    ListErrorHandler, StubUpdateHandler {

    /**
     * When this view model is cleared, the interactor is told to clear as well.
     */
    override fun onCleared() {
        interactor.onCleared()
    }

    /**
     * Page update requests go to the interactor rather than to the delegated list implementation.
     */
    override fun updatePage() {
        interactor.updatePage()
    }
}
