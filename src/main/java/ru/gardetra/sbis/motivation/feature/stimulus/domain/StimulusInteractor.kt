/*
 * Adapts an injected ListInteractor for the stimulus list, passing the four paging calls straight
 * through to it. updatePage starts a refresh with a StimulusEntity and a PlainListVM drawn from
 * providers. The subscription from updatePage is kept in a SerialDisposable, and onCleared
 * disposes both it and the delegate when the fragment scope ends.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.domain

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/** Интерактор, обеспечивающий загрузку контента для списка стимулов*/
@FragmentScope
class StimulusInteractor @Inject constructor(
    private var interactor: ListInteractor<StimulusEntity>,
    private var entity: @JvmSuppressWildcards Provider<StimulusEntity>,
    private var plainListVM: @JvmSuppressWildcards Provider<PlainListVM<StimulusEntity>>
) : ListInteractor<StimulusEntity> {

    /**
     * Holds only the latest updatePage subscription; setting a new one disposes the previous, so a
     * second updatePage call cancels a refresh still in flight.
     */
    private val interactorDisposable = SerialDisposable()

    //При уничтожении скоупа Фрагмента гарантируем убийство загрузчика
    fun onCleared() {
        // Once disposed, the SerialDisposable also disposes anything later passed to set, so an
        // updatePage call after onCleared cannot leave a running load.
        interactorDisposable.dispose()
        interactor.dispose()
    }

    /**
     * The paging methods return the delegate's Disposable untracked, so the caller owns it, unlike
     * the updatePage subscription.
     */
    override fun refresh(entity: StimulusEntity, view: View<StimulusEntity>): Disposable {
        return interactor.refresh(entity, view)
    }

    override fun nextPage(entity: StimulusEntity, view: View<StimulusEntity>): Disposable {
        return interactor.nextPage(entity, view)
    }

    override fun previousPage(entity: StimulusEntity, view: View<StimulusEntity>): Disposable {
        return interactor.previousPage(entity, view)
    }

    override fun firstPage(entity: StimulusEntity, view: View<StimulusEntity>): Disposable {
        return interactor.firstPage(entity, view)
    }

    /**
     * Stops only the delegate; interactorDisposable is released only by onCleared.
     */
    override fun dispose() {
        interactor.dispose()
    }

    /**
     * Обновить данные списка.
     */
    fun updatePage() {
        // this.entity is the Provider field, which the parameter named entity shadows in the
        // overrides; because StimulusEntity is @FragmentScope, get returns the same paging state
        // within one scope.
        interactorDisposable.set(interactor.refresh(this.entity.get(), plainListVM.get()))

    }
}
