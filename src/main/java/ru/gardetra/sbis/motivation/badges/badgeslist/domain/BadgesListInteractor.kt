package ru.gardetra.sbis.motivation.badges.badgeslist.domain

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity
import ru.gardetra.sbis.motivation.contract.MotivationDependency
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Интерактор экрана списка значков достижений.
 *
 * @property interactor      Интерактор списка.
 * @property entity          Сущность.
 * @property plainListVM     Вью-модель списка.
 * @property dependency      Зависимости модуля мотивации.
 */
@FragmentScope
class BadgesListInteractor @Inject constructor(
    private val interactor: ListInteractor<BadgesListEntity>,
    private val entity: Provider<BadgesListEntity>,
    private val plainListVM: Provider<PlainListVM<BadgesListEntity>>,
    private val dependency: MotivationDependency
) : ListInteractor<BadgesListEntity> {

    /**
     * Подписка на данные списка.
     */
    private val interactorDisposable = SerialDisposable()

    /**
     * Отпинь от всего.
     */
    fun onCleared() {
        // Disposing the serial holder also disposes any subscription later passed to set, so a
        // call to updatePage after this is cancelled at once.
        interactorDisposable.dispose()
        interactor.dispose()
    }

    /**
     * Пнуть список обновиться.
     */
    fun updatePage() {
        // set disposes the previous refresh, so at most one refresh started here stays active and
        // a new call cancels one still running.
        interactorDisposable.set(
            interactor.refresh(
                entity.get(),
                plainListVM.get()
            )
        )
    }

    /**
     * This releases only the wrapped interactor; the refresh held for updatePage is cancelled only
     * by onCleared.
     */
    override fun dispose() {
        interactor.dispose()
    }

    override fun firstPage(entity: BadgesListEntity, view: View<BadgesListEntity>): Disposable {
        return interactor.firstPage(entity, view)
    }

    override fun nextPage(entity: BadgesListEntity, view: View<BadgesListEntity>): Disposable {
        return interactor.nextPage(entity, view)
    }

    override fun previousPage(entity: BadgesListEntity, view: View<BadgesListEntity>): Disposable {
        return interactor.previousPage(entity, view)
    }

    /**
     * Refreshes started through this override go back to the caller and are not held in
     * interactorDisposable.
     */
    override fun refresh(entity: BadgesListEntity, view: View<BadgesListEntity>): Disposable {
        return interactor.refresh(entity, view)
    }

    /**
     * Возвращает информацию о том, доступна ли возможность создания ПИВ.
     *
     * @return Информация о том, доступно ли на устройстве создание ПИВ.
     */
    fun checkCreatePivFeatureEnabled(): Single<Boolean> =
        dependency.achievementsAvailabilityFeature?.createFeatureAvailable() ?: Single.fromCallable { false }
}
