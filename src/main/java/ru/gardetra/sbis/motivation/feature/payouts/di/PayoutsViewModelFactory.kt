/*
 * Creates PayoutsViewModel for ViewModelProvider, passing in the interactor, a fresh entity, the
 * PlainListVM and the store owner. The requested modelClass is never checked, so whatever class is
 * asked for, a PayoutsViewModel is returned and cast to it.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.motivation.feature.payouts.domain.PayoutsInteractor
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutsEntityFactory
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsViewModel

internal class PayoutsViewModelFactory @Inject constructor(
    private val interactor: PayoutsInteractor,
    private val entityFactory: PayoutsEntityFactory,
    private val plainListVM: Provider<PlainListVM<PayoutEntity>>,
    private val owner: ViewModelStoreOwner
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new entity is made on every create call, so each ViewModel gets its own entity.
        val entity = entityFactory.createEntity()
        val viewModel = PayoutsViewModel(
            entity,
            interactor,
            plainListVM.get(),
            owner
        )
        // The cast is unchecked; it matches only because the module requests
        // PayoutsViewModel::class.java.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

}
