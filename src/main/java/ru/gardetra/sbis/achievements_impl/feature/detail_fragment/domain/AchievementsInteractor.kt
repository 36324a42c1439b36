package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.domain

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.ToolbarData

/**
 * The default getBackgroundScheduler subscribes on the io scheduler and delivers on the Android
 * main thread. Apply it last in a chain, so that subscribers can touch views.
 */
internal interface AchievementsInteractor {

    /**
     * Получение данных из раздела
     */
    fun observeDataFromSection(): Observable<Pair<AchievementDocument, ToolbarData>>

    /**
     * Получение элементов ленты
     */
    fun observerTimelineVM(): Observable<List<Any>>

    /**
     * Повторное получение всех элементов ленты
     */
    fun refresh()

    /**
     * Проверить еактивность функции редактирования достижений и обратной связи
     */
    fun checkEditStateFeature(): Boolean

    /**
     * Установка параметров потока по умолчанию для Observable [T]
     * Поток выполнения - background, главный поток
     */
    fun <T : Any?> getBackgroundScheduler(): ObservableTransformer<T, T> =
        ObservableTransformer { observable ->
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
}
