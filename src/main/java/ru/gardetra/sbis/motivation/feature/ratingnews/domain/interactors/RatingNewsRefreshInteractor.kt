package ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors

import io.reactivex.disposables.SerialDisposable
import timber.log.Timber
import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity.ListDataState
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity.RefreshType.NOT_REFRESHING
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers

/**
 * Интерактор для подписки на обновление экрана Рейтинг и Новости
 */
@FragmentScope
class RatingNewsRefreshInteractor @Inject constructor(
    private val refreshEntity: RefreshStateEntity,
    private val ratingNewsEntity: RatingNewsEntity
) {

    /**
     * Holds one subscription at a time. Once disposed, any disposable later set into it is
     * disposed at once, so release() cannot be undone.
     */
    private var subscription = SerialDisposable()

    /**
     * Отписаться от [subscription]. Интерактор переводится в состояние, из которого
     * из существующего нельзя изменить состояние
     */
    fun release() {
        subscription.dispose()
    }

    /** Подписка на обновление данных */
    fun subscribeToUpdate(view: View<RefreshStateEntity>) {
        // Repeated states are dropped before filtering, so only a change of state can reach the
        // view. After an error the stream is only logged and no further updates arrive.
        connect(
            ratingNewsEntity.cacheState.distinctUntilChanged()
                .filter {
                    // swipe updating никогда не должен быть главным. Его задача
                    // поAппендить данные
                    it != ListDataState.REFRESHING && it != ListDataState.SWIPE_REFRESHING
                }
                .compose(getObservableBackgroundSchedulers())
                .subscribe({
                    // Проверка для того, что бы сбрасывать стейт, который клонируется.
                    // Иначе при переподписке можем поймать последнее состояние из кеша
                    if (it != ListDataState.RELOAD_ALL_DATA) {
                        // RELOAD_ALL_DATA leaves the current refresh state as it is.
                        refreshEntity.update(NOT_REFRESHING)
                    }
                    // Called for every state that passes the filter, including RELOAD_ALL_DATA.
                    view.showData(refreshEntity)
                }, { Timber.e(it) }),
            subscription
        )
    }
}
