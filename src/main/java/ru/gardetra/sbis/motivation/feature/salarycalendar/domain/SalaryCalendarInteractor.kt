/*
 * Wraps a ListInteractor for salary calendar entities, forwarding all of its members to the
 * injected instance and adding page refresh and cleanup. updatePage asks both providers for an
 * entity and a list view model on every call and passes them to refresh. Only the latest returned
 * subscription is kept.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain

import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Предоставляет интерактор страницы ЗП
 *
 */
@FragmentScope
class SalaryCalendarInteractor @Inject constructor(
    private val interactor: ListInteractor<SalaryCalendarEntity>,
    private val entity: Provider<SalaryCalendarEntity>,
    private val plainListVM: Provider<PlainListVM<SalaryCalendarEntity>>
): ListInteractor<SalaryCalendarEntity> by interactor {

    /**
     * Setting a new disposable here disposes the previous one, so a new updatePage cancels a
     * refresh that is still running. Once this is disposed, any later set is disposed immediately.
     */
    private val interactorDisposable = SerialDisposable()

    /**
     * Очищает ресурсы
     */
    fun onCleared() {
        // The refresh subscription is stopped first, and then the rest is released through
        // dispose().
        interactorDisposable.dispose()
        dispose()
    }

    /**
     * Обновляет страницу
     */
    fun updatePage() {
        val disposable = refresh(entity.get(), plainListVM.get())
        interactorDisposable.set(disposable)
    }
}
