/*
 * Forwards refresh events from the shared RefreshStateEntity to a caller-supplied action, dropping
 * NOT_REFRESHING values and logging stream errors with Timber. Every subscription is passed to
 * connect together with one CompositeDisposable, and clear() disposes that composite when the
 * owner's life ends.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity.RefreshType
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers
import timber.log.Timber

/**
 * Класс нужен, чтобы единообразно обрабатывать подписки на обновление
 *
 */
@FragmentScope
class DefaultUpdateSubscriptions @Inject constructor(private val refreshEntity: RefreshStateEntity) {

    private val subscriptions = CompositeDisposable()

    /**
     * This disposes rather than clears the composite, and a disposed CompositeDisposable cannot be
     * reused, so call it only once, at the end of the owner's life.
     */
    fun clear() {
        subscriptions.dispose()
    }

    /**
     * Each call adds an independent subscription, so calling this twice runs the action twice per
     * event. After an error is logged the stream has terminated, and the action receives no
     * further refreshes.
     */
    fun subscribeToRefresh(action: (RefreshType) -> Unit) {
        refreshEntity.refreshing
            .filter { it != RefreshType.NOT_REFRESHING }
            .compose(getObservableBackgroundSchedulers())
            .subscribe(
                { action.invoke(it) },
                { Timber.e(it) })
            .connect(subscriptions)
    }

}
