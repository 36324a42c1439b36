/*
 * Gives ViewModelProvider a way to build the executors-selection view model with the constructor
 * arguments that Dagger injected.
 */
package ru.gardetra.sbis.tasks.create.executors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.FacesRepository

/**
 * Фабрика [ViewModel] для экрана выбора исполнителей.
 * @see ExecutorsSelectionViewModel
 */
class ExecutorsSelectionViewModelFactory(
    private val presetExecutorsUuids: List<UUID>,
    private val facesRepository: FacesRepository,
    private val isContractorOnly: Boolean,
) : ViewModelProvider.Factory {

    /**
     * Returns an ExecutorsSelectionViewModel whatever class is requested and casts it to T. The
     * module always requests exactly that class.
     */
    override fun <T : ViewModel> create(viewModelClass: Class<T>): T =
        ExecutorsSelectionViewModel(presetExecutorsUuids, facesRepository, isContractorOnly) as T

}
