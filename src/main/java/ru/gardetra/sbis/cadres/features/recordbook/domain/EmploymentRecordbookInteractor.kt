/*
 * Extends the generic list interactor, to which it delegates every ListInteractor call, with page
 * refresh and cleanup. Both are tied to a single SerialDisposable.
 */
package ru.gardetra.sbis.cadres.features.recordbook.domain

import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope
import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntity
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.presentation.PlainListVM

@FragmentScope
class EmploymentRecordbookInteractor @Inject constructor(
    private val interactor: ListInteractor<EmploymentRecordbookEntity>,
    private val entityProvider: Provider<EmploymentRecordbookEntity>,
    private val listVMProvider: Provider<PlainListVM<EmploymentRecordbookEntity>>
) : ListInteractor<EmploymentRecordbookEntity> by interactor {

    /**
     * Holds only the latest refresh subscription. Setting a new one disposes the previous one, so
     * calling updatePage again cancels an unfinished refresh.
     */
    private val interactorDisposable = SerialDisposable()

    /**
     * Once the SerialDisposable is disposed, any disposable set on it later is disposed at once.
     * This means an updatePage call after onCleared is cancelled immediately.
     */
    fun onCleared() {
        interactorDisposable.dispose()
        interactor.dispose()
    }

    /**
     * Asks the Providers for the entity and the list VM on every call and refreshes the wrapped
     * interactor with them.
     */
    fun updatePage() {
        interactorDisposable.set(
            interactor.refresh(entityProvider.get(), listVMProvider.get())
        )
    }
}
