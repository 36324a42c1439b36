/*
 * Wraps the payouts list interactor, passing all ListInteractor members through by delegation.
 * updatePage takes the current entity and list view model from their providers and starts a
 * refresh. onCleared tears down the refresh and the wrapped interactor.
 */
package ru.gardetra.sbis.motivation.feature.payouts.domain

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class PayoutsInteractor @Inject constructor(
    private val interactor: ListInteractor<PayoutEntity>,
    private val entity: Provider<PayoutEntity>,
    private val plainListVM: Provider<PlainListVM<PayoutEntity>>
) : ListInteractor<PayoutEntity> by interactor {

    private val interactorDisposable = SerialDisposable()

    fun updatePage() {
        // SerialDisposable.set disposes the previous refresh, so repeated calls keep only the
        // latest one alive.
        interactorDisposable.set(interactor.refresh(entity.get(), plainListVM.get()))
    }

    fun onCleared() {
        interactorDisposable.dispose()
        interactor.dispose()
    }
}
