/*
 * Creates BadgesListViewModel from injected list collaborators. provideViewModel hands this
 * factory to ViewModelProvider, so create runs only when the fragment's store has no instance yet.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.BadgesListInteractor
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.filter.FilterEntity
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel

/**
 * Фабрика вью-модели.
 */
class BadgesListVMFactory @Inject constructor (
    private val plainListVM: ListScreenVMImpl<BadgesListEntity>,
    private val interactor: BadgesListInteractor,
    private val entity: BadgesListEntity,
    private val rxBus: RxBus,
    private val filterSetting: FilterEntity,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast is unchecked. The field named plainListVM holds a
     * ListScreenVMImpl and is passed third, after entity and interactor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BadgesListViewModel(entity, interactor, plainListVM, resourceProvider, rxBus, filterSetting) as T
}
