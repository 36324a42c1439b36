/*
 * Lets ViewModelProvider build PivAndFundsSelectorViewModel from fragment-scoped dependencies.
 * create ignores modelClass and always constructs that view model, casting it to the requested
 * type; provideViewModel only ever asks for this class. The factory runs only when the fragment's
 * ViewModelStore holds no view model yet.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntity
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntityFactory
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivInteractor
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FundsFilterSetting
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.list.base.presentation.PlainListVM

@AchievementsFragmentScope
internal class ViewModelFactory @Inject constructor(
    private val interactor: PivInteractor,
    private val entityFactory: PivFundsEntityFactory,
    private val storeOwner: ViewModelStoreOwner,
    private val plainListVM: Provider<PlainListVM<PivFundsEntity>>,
    private val filterSetting: FundsFilterSetting,
    private val rxBus: RxBus,
    @Named(PIV_FUNDS_SELECTOR) private val mode: AchievementsPivFundsMode,
) : ViewModelProvider.Factory {

    /**
     * createEntity is called on each creation, so every new view model gets a fresh entity,
     * whereas plainListVM.get() returns the component's scoped instance.
     */
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL = PivAndFundsSelectorViewModel(
        filterSetting = filterSetting,
        entity = entityFactory.createEntity(),
        interactor = interactor,
        plainListVM = plainListVM.get(),
        storeOwner = storeOwner,
        mode = mode,
        rxBus = rxBus
    ) as VIEW_MODEL
}
