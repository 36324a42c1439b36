/*
 * Loads the ratings block of the month screen. getData registers a callback with the shared update
 * subscriptions, and each refresh type reported there picks a repository source. It also marks the
 * entity with a matching in-progress state, maps the result to a sorted map and pushes the entity
 * to the view. A successful load sets DATA or EMPTY depending on whether the map has entries,
 * while a failure sets EMPTY and logs the error. release calls clear on both the update
 * subscriptions and the container of running loads.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.interactor

import io.reactivex.disposables.CompositeDisposable
import java.util.SortedMap
import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.BaseInteractor
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthRatingsRepository
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.month.domain.entities.DefaultUpdateSubscriptions
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthRatingEntity
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthRatingsMapper
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.observableBackgroundSchedulers
import timber.log.Timber

/**
 * Интерактор для блока рейтингов экрана 'Месяц'.
 */
@FragmentScope
internal class MonthRatingsInteractor @Inject constructor(private val repository: MonthRatingsRepository,
                                                          private val mapper: MonthRatingsMapper,
                                                          private val updateSubscriptions: DefaultUpdateSubscriptions
)
    : BaseInteractor<MonthRatingEntity>() {
    /**
     * refresh hands each load's disposable to connect together with this container, so release can
     * clear every load started since the last release.
     */
    private val refreshSubscription = CompositeDisposable()

    /**
     * Обновление рейтингов с обработкой ошибок.
     */
    private fun refresh(view: View<MonthRatingEntity>, entity: MonthRatingEntity, refreshType: RefreshStateEntity.RefreshType) {
        // Each state is set inside also, right after the source is chosen and before subscribing.
        // Refresh types not listed here return early without touching the entity or the view. For
        // example, SWIPE_REFRESHING uses repository.getData() and sets SWIPE_REFRESHING.
        val disp = when (refreshType) {
            RefreshStateEntity.RefreshType.INIT_OR_STUB_REFRESHING -> repository.getData().also {
                entity.setState(BaseEntity.ListDataState.REFRESHING)
            }
            RefreshStateEntity.RefreshType.SWIPE_REFRESHING -> repository.getData().also {
                entity.setState(BaseEntity.ListDataState.SWIPE_REFRESHING)
            }
            // Only the rating data callback uses repository.refresh() instead of
            // repository.getData().
            RefreshStateEntity.RefreshType.DATA_REFRESH_CALLBACK_RATING -> repository.refresh().also {
                entity.setState(BaseEntity.ListDataState.DATA_CALLBACK_REFRESHING)
            }
            else -> return
        }
                .map(mapper)
                .compose(observableBackgroundSchedulers)
                .subscribe(
                        { resultMap: SortedMap<Long, List<Any>> ->
                            entity.setState(if (resultMap.isEmpty()) BaseEntity.ListDataState.EMPTY else BaseEntity.ListDataState.DATA)
                            // The final state is set before updateList and showData, so the view
                            // gets the new list and its state in one call. An empty map yields
                            // EMPTY.
                            entity.updateList(resultMap)
                            view.showData(entity, false)
                        },
                        { throwable ->
                            entity.setState(BaseEntity.ListDataState.EMPTY)
                            // On error the entity's list is left as it was and only the state
                            // becomes EMPTY before redrawing.
                            view.showData(entity, false)
                            Timber.e(throwable)
                        })
        disp.connect(refreshSubscription)
    }

    override fun release() {
        updateSubscriptions.clear()
        refreshSubscription.clear()
    }

    /**
     * Подписка на обновление рейтингов.
     */
    override fun getData(view: View<MonthRatingEntity>, entity: MonthRatingEntity) {
        // Every refresh event starts a new load with the same view and entity captured here.
        updateSubscriptions.subscribeToRefresh { refreshType ->
            refresh(view, entity, refreshType)
        }
    }
}
