/*
 * Acts as a list screen view model whose ListScreenVM and View members are all forwarded to
 * listScreenVMImpl, which by default comes from getViewModel using the owner, interactor, entity
 * and plainListVM. Clearing and page updates go straight to the interactor, and construction turns
 * on fab padding for the shared plain list.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.presentation.getViewModel
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler
import ru.gardetra.sbis.motivation.feature.stimulus.domain.StimulusInteractor
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity

/**
 * View model экрана услуги участника. Наследник [ListScreenVM],
 * с еще одним View и дополнительными обработчиками.
 */
class StimulusViewModel(
    private val entity: StimulusEntity,
    private val interactor: StimulusInteractor,
    private val plainListVM: PlainListVM<StimulusEntity>,
    owner: ViewModelStoreOwner,
    private val listScreenVMImpl: ListScreenVMImpl<StimulusEntity> =
        getViewModel(owner, interactor, entity, plainListVM)
) : ViewModel(),
    ListScreenVM by listScreenVMImpl,
    View<StimulusEntity> by listScreenVMImpl,
    ListErrorHandler,
    StubUpdateHandler {

    /**
     * Runs once per view model, so fab padding is set on plainListVM before any view binds to it.
     */
    init {
        plainListVM.setHasFabPadding(true)
    }

    /**
     * Clearing is forwarded only to the interactor; the delegate gets no separate call here.
     */
    public override fun onCleared() {
        interactor.onCleared()
    }

    /**
     * Page refresh requests from the handlers go to the interactor.
     */
    override fun updatePage() {
        interactor.updatePage()
    }
}
