package ru.gardetra.sbis.motivation.badges.filter.data

import io.reactivex.Observable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.motivation.feature.common.data.DataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.MotivationDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.generated.MethodMotivationFlags
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.generated.MotivationTypeList
import javax.inject.Inject

/**
 * Репозиторий фильтра значков.
 *
 * @property controller API для взаимодействия с сервером.
 */
class BadgesFilterRepository @Inject constructor(
    private val controller: DependencyProvider<MotivationController>
) {

    /**
     * Map-а подписок на обновления данных по [MethodMotivationFlags].
     */
    private val subscriptionsMap: MutableMap<String, DataRefreshedAndErrorSubscription<*>> =
        mutableMapOf()

    /**
     * Вспомогательная функция для обертывания вызовов [MotivationController] в [io.reactivex.Observable].
     * Данный [io.reactivex.Observable] подписывается на систему обновления данных по [MethodMotivationFlags]
     * при каждом onSubscribe и отписывается, когда onSubscribe диспоузится.
     *
     * @param initMethod вызов в [MotivationController],
     * @param refreshMethod метод в [MotivationController]для запуска обновления данных по [flags],
     * @param flags флаг меода для отслеживания его статуса.
     */
    private fun wrapToObservableWithDRESubscription(
        initMethod: () -> MotivationTypeList,
        refreshMethod: () -> MotivationTypeList,
        flags: MethodMotivationFlags
    ): Observable<MotivationTypeList> {
        return Observable.create { emitter ->
            val subscriptionKey = flags::class.java.simpleName
            // The key is the simple class name of flags, so all flags of one class share a single
            // subscription entry.
            val subscription = subscriptionsMap.getOrPut(subscriptionKey) {
                MotivationDataRefreshedAndErrorSubscription()
            }
            // Refresh handling is set up before the initial load, and each refresh emits a fresh
            // refreshMethod result.
            subscription.setupDRESubscription(
                flags = flags,
                onRefreshed = { emitter.onNext(refreshMethod()) },
                onError = { emitter.onError(Throwable(it)) }
            )

            // This runs on the subscribing thread. An exception here reaches the subscriber
            // through onError.
            emitter.onNext(initMethod()) //первичная инициализация данных

            // On dispose the entry is removed, so the next subscribe creates a new subscription.
            emitter.setCancellable {
                subscription.disable()
                subscriptionsMap.remove(subscriptionKey)
            }
        }
    }

    /**
     * Получить [data]
     * @param filter данные для фильтрации.
     *
     * @return Observable с данными [data]
     */
    fun getData(filter: BadgesTypeFilter): Observable<MotivationTypeList> {
        return wrapToObservableWithDRESubscription(
            initMethod = { controller.get().typesList(filter.personUUID) },
            refreshMethod = { controller.get().typesRefresh(filter.personUUID) },
            flags = MethodMotivationFlags.TYPES
        )
    }
}
