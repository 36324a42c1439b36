/*
 * Gives ViewModelProvider a WebinarParticipantsViewModel built from the four injected
 * dependencies; ViewModelProvider calls create only when its store has no instance yet, so the
 * factory runs at most once per owner store.
 */
package ru.gardetra.sbis.meeting.participants_list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.meeting.participants_list.domain.ParticipantsStubContentProvider
import ru.gardetra.sbis.meeting.participants_list.domain.entity.FilterEntity
import ru.gardetra.sbis.meeting.participants_list.domain.entity.WebinarParticipantsListEntity

/**
 * Фабрика создающая [WebinarParticipantsViewModel]
 */
internal class WebinarParticipantsViewModelFactory @Inject constructor(
    private val entity: WebinarParticipantsListEntity,
    private val interactor: ListInteractor<WebinarParticipantsListEntity>,
    private val stubContentProvider: ParticipantsStubContentProvider,
    private val filterEntity: FilterEntity
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because modelClass is never consulted, so the factory always builds
     * WebinarParticipantsViewModel; ParticipantsListModule.provideViewModel requests exactly that
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The same injected instances are passed on every call, so any view model this factory
        // creates shares them; filterEntity is the only argument passed by name.
        return WebinarParticipantsViewModel(entity, interactor, stubContentProvider, filterEntity = filterEntity) as T
    }
}
