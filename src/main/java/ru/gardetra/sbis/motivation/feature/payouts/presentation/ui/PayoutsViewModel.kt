/*
 * Acts as the payouts list screen by delegating ListScreenVM and View<PayoutEntity> to
 * listScreenVm. By default, listScreenVm comes from owner.getViewModel with the interactor, the
 * payout entity and the plain list view model. It also takes the StubUpdateHandler and
 * ListErrorHandler roles. updatePage forwards to payoutsInteractor, and onCleared passes the view
 * model's clearing on to the same interactor.
 */
package ru.gardetra.sbis.motivation.feature.payouts.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.presentation.getViewModel
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler
import ru.gardetra.sbis.motivation.feature.payouts.domain.PayoutsInteractor
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity

/**
 * Вью модель для отображения списка выплат.
 */
internal class PayoutsViewModel(
    private val payoutEntity: PayoutEntity,
    private val payoutsInteractor: PayoutsInteractor,
    private val plainListViewModel: PlainListVM<PayoutEntity>,
    owner: ViewModelStoreOwner,
    private val listScreenVm: ListScreenVMImpl<PayoutEntity> =
        owner.getViewModel(
            payoutsInteractor,
            payoutEntity,
            plainListViewModel
        )
) : ViewModel(),
    ListScreenVM by listScreenVm,
    View<PayoutEntity> by listScreenVm,
    StubUpdateHandler,
    ListErrorHandler {

    /**
     * Runs at construction, so the FAB padding flag is already set on plainListViewModel when the
     * fragment binds this view model to its layout.
     */
    init {
        // Помечаем, что под кнопку (FAB) необходимо задать отступ
        plainListViewModel.setHasFabPadding(true)
    }

    override fun onCleared() = payoutsInteractor.onCleared()

    /**
     * Forwards a page reload to the interactor instead of handling it in this class.
     */
    override fun updatePage() {
        payoutsInteractor.updatePage()
    }
}
