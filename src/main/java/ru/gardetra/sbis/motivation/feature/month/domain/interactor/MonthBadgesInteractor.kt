/*
 * Loads the month badge list whenever a refresh signal arrives and shows it on a view. getData
 * registers a callback with the shared update subscriptions, and each signal goes to refresh.
 * refresh picks cached or refreshed repository data by refresh type and sets a matching loading
 * state on the entity. It then maps the data, stores the list with a DATA or EMPTY state and calls
 * view.showData. Load subscriptions go to one SerialDisposable, which release disposes along with
 * clearing the update subscriptions.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.interactor

import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.BaseInteractor
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthBadgesRepository
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.month.domain.entities.DefaultUpdateSubscriptions
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthBadgesEntity
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthBadgesMapper
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers

import timber.log.Timber

/**
 * Interactor [MonthBadgesEntity].
 */
@FragmentScope
class MonthBadgesInteractor @Inject constructor(
    private val repository: MonthBadgesRepository,
    private val mapper: MonthBadgesMapper,
    private val updateSubscriptions: DefaultUpdateSubscriptions
) : BaseInteractor<MonthBadgesEntity>() {

    private val loadDataDisposable: SerialDisposable = SerialDisposable()

    /**
     * Refresh types other than the three handled here return before any state change or load, so
     * signals for other blocks leave this entity untouched.
     */
    private fun refresh(view: View<MonthBadgesEntity>, entity: MonthBadgesEntity, type: RefreshStateEntity.RefreshType) {
        val data = when (type) {
            RefreshStateEntity.RefreshType.INIT_OR_STUB_REFRESHING -> {
                repository.data.also { entity.setState(BaseEntity.ListDataState.REFRESHING) }
            }
            RefreshStateEntity.RefreshType.SWIPE_REFRESHING -> {
                repository.data.also { entity.setState(BaseEntity.ListDataState.SWIPE_REFRESHING) }
            }
            RefreshStateEntity.RefreshType.DATA_REFRESH_CALLBACK_BADGES -> {
                // Only the badge callback type calls repository.refresh(); the two other handled
                // types read repository.data.
                repository.refresh().also { entity.setState(BaseEntity.ListDataState.DATA_CALLBACK_REFRESHING) }
            }
            else -> return
        }

        val observable = data.map(mapper).compose(getObservableBackgroundSchedulers())
        connect(observable.subscribe({ list ->
            entity.updateData(list)
            // An empty mapped list, such as zero badges, gives EMPTY rather than DATA.
            entity.setState(if (list.isEmpty()) BaseEntity.ListDataState.EMPTY else BaseEntity.ListDataState.DATA)
            view.showData(entity, false)
        }, { e ->
            entity.setState(BaseEntity.ListDataState.EMPTY)
            // On error the entity is still set to EMPTY and shown, replacing the loading state set
            // earlier, and the error is then logged.
            view.showData(entity, false)
            Timber.e(e)
        }), loadDataDisposable)
    }

    override fun release() {
        loadDataDisposable.dispose()
        updateSubscriptions.clear()
    }

    override fun getData(view: View<MonthBadgesEntity>, entity: MonthBadgesEntity) {
        updateSubscriptions.subscribeToRefresh { type -> refresh(view, entity, type) }
    }
}
