/*
 * ViewModelProvider factory that ignores the requested class and always builds a
 * KpiDetailsViewModel. It uses the injected interactor, toolbar delegate, header and owner, plus a
 * fresh entity from the entity factory and a PlainListVM fetched through its Provider.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.KpiDetailsInteractor
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntityFactory
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsViewModel
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.cells.KpiIndicatorHeaderItemVM
import ru.gardetra.sbis.motivation.presentation.ui.global.toolbar.ToolbarDelegate

/**
 * Фабрика предоставления зависимостей в [KpiDetailsViewModel].
 */
internal class KpiDetailsViewModelFactory @Inject constructor(
    private val interactor: KpiDetailsInteractor,
    private val entityFactory: KpiDetailsEntityFactory,
    private val toolbarDelegate: ToolbarDelegate,
    private val header: KpiIndicatorHeaderItemVM,
    private val plainListVM: Provider<PlainListVM<KpiDetailsEntity>>,
    private val owner: ViewModelStoreOwner
) : ViewModelProvider.Factory {

    /**
     * The cast succeeds only when modelClass is KpiDetailsViewModel or one of its supertypes,
     * which is how KpiDetailsModule requests it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // ViewModelProvider calls this only when the owner's store lacks the view model, so
        // createEntity and plainListVM.get run once per stored instance.
        return KpiDetailsViewModel(
            toolbarDelegate,
            entityFactory.createEntity(),
            interactor,
            header,
            plainListVM.get(),
            owner
        ) as T
    }
}
