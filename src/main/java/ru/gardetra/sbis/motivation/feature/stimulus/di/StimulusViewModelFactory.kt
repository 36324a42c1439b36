package ru.gardetra.sbis.motivation.feature.stimulus.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.motivation.feature.stimulus.domain.StimulusInteractor
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntityFactory
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusViewModel

/**
 * Фабрика для создания вью моделей фрагмента стимула.
 *
 * @property interactor Бизнес-логика для работы со списком позиций.
 * @property entityFactory Фабрика списка стимула.
 * @property plainListVM Разметка списка.
 * @property storeOwner Хранилище вью моделей.
 */
class StimulusViewModelFactory @Inject constructor(
    private val interactor: StimulusInteractor,
    private val entityFactory: StimulusEntityFactory,
    private val plainListVM: Provider<PlainListVM<StimulusEntity>>,
    private val storeOwner: ViewModelStoreOwner
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: every call builds a StimulusViewModel with a fresh entity from
     * entityFactory and a PlainListVM taken from the provider at that moment. ViewModelProvider
     * calls this only when its store holds no such ViewModel yet.
     */
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
        StimulusViewModel(
            entityFactory.createEntity(),
            interactor,
            plainListVM.get(),
            storeOwner
        ) as VIEW_MODEL
}
