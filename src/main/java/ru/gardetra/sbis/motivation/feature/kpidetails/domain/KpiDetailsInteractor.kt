/*
 * Adapts the generic list interactor to the indicator screen by delegating every ListInteractor
 * member to the injected one and adding two calls. updatePage starts a refresh, and onCleared
 * tears everything down.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.domain

import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Интерактор для работы с моделью экрана индикатора
 */
@FragmentScope
internal class KpiDetailsInteractor @Inject constructor(
    private val interactor: ListInteractor<KpiDetailsEntity>,
    private val entity: Provider<KpiDetailsEntity>,
    private val plainListVM: Provider<PlainListVM<KpiDetailsEntity>>
) : ListInteractor<KpiDetailsEntity> by interactor {

    /**
     * This holds at most one refresh subscription, and setting a new one disposes the previous
     * one, so each updatePage call cancels any load still running.
     */
    private val interactorDisposable = SerialDisposable()

    /**
     * Освобождает подписки интерактора
     */
    fun onCleared() {
        // Cancel our own refresh first, then run the dispose() reached through the ListInteractor
        // delegation.
        interactorDisposable.dispose()
        dispose()
    }

    /**
     * Метод для обновления данных экрана
     */
    fun updatePage() {
        // The providers are resolved at refresh time rather than at construction. Each call passes
        // whatever entity and view model they yield at that moment.
        interactorDisposable.set(refresh(entity.get(), plainListVM.get()))
    }
}
