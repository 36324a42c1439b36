/*
 * Keeps a refresh indicator in step with several list-data streams. getData merges the latest
 * state of every injected stream and hands each combined snapshot to handleResult, which decides
 * whether to show the indicator, hide it, or leave it alone. The single subscription is kept so
 * that release can end it.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.interactor

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.BaseInteractor
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Интерактор для управления показом/скрытием индикатора обновления.
 */
@FragmentScope
class RefreshInteractor @Inject constructor(
        private val  dependency: List<@JvmSuppressWildcards Observable<BaseEntity.ListDataState>>
) : BaseInteractor<RefreshStateEntity>() {

    /**
     * Holds the combined subscription created in getData, and stays null until getData runs.
     */
    private var subscription: Disposable? = null

    /**
     * Safe-call, so calling release before getData does nothing.
     */
    override fun release() {
        subscription?.dispose()
    }

    override fun getData(view: View<RefreshStateEntity>, entity: RefreshStateEntity) {
        // combineLatest emits only after every stream in dependency has emitted at least once, and
        // then on each change it passes an array of the latest value from each stream, in list
        // order.
        subscription = Observable.combineLatest(dependency) { args -> args }
                .compose(getObservableBackgroundSchedulers())
                .subscribe(
                        { handleResult(view, entity, it) },
                        { Timber.e(it) }
                )
    }

    /**
     * Метод для показа или скрытия индикатора обновления.

     * @param view   отображение
     * *
     * @param entity сущность отображение
     * *
     * @param data   данные
     */
    private fun handleResult(view: View<RefreshStateEntity>, entity: RefreshStateEntity, data: Array<Any>) {
        // True if at least one stream is in any of the three refreshing states, for example
        // [SWIPE_REFRESHING, INITIAL_STATE].
        val needShowRefreshing = data.any {
            it == BaseEntity.ListDataState.REFRESHING
                    || it == BaseEntity.ListDataState.SWIPE_REFRESHING
                    || it == BaseEntity.ListDataState.DATA_CALLBACK_REFRESHING
        }
        // True only when no stream is refreshing or still at INITIAL_STATE. For [INITIAL_STATE,
        // X], with X not refreshing, both flags are false and the view is not called.
        val needHideRefreshing = data.none {
            it == BaseEntity.ListDataState.REFRESHING
                    || it == BaseEntity.ListDataState.SWIPE_REFRESHING
                    || it == BaseEntity.ListDataState.DATA_CALLBACK_REFRESHING
                    || it == BaseEntity.ListDataState.INITIAL_STATE
        }
        when {
            needShowRefreshing -> {
                // The entity is shown as it is, without changing its refresh type.
                view.showData(entity)
            }
            needHideRefreshing -> {
                // The entity is switched to NOT_REFRESHING before showing it, so the view hides
                // the indicator.
                entity.update(RefreshStateEntity.RefreshType.NOT_REFRESHING)
                view.showData(entity)
            }
        }
    }

}
