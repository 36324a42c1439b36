/*
 * Hands every list operation to the injected list interactor and adds a cancellable page refresh
 * and cleanup. updatePage refreshes the scoped entity into the plain list view model, and
 * onCleared shuts everything down.
 */
package ru.gardetra.sbis.cadres.recordbook.domain

import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.cadres.recordbook.di.FragmentScope
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntity
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.presentation.PlainListVM

@FragmentScope
@ExcludeFromCoverageGenerated
internal class Interactor @Inject constructor(
    private val interactor: ListInteractor<EmploymentRecordbookEntity>,
    private val entity: Provider<EmploymentRecordbookEntity>,
    private val plainListVM: Provider<PlainListVM<EmploymentRecordbookEntity>>
) : ListInteractor<EmploymentRecordbookEntity> by interactor {

    /**
     * Holds at most one refresh: setting a new one disposes the previous one, so a second
     * updatePage cancels the first request.
     */
    private val interactorDisposable = SerialDisposable()

    fun onCleared() {
        // Cancels any pending refresh before the delegated interactor's own dispose() runs.
        interactorDisposable.dispose()
        dispose()
    }

    fun updatePage() {
        interactorDisposable.set(refresh(entity.get(), plainListVM.get()))
    }
}
