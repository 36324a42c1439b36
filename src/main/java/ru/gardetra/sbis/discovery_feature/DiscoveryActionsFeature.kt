package ru.gardetra.sbis.discovery_feature

import androidx.annotation.WorkerThread
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.discovery_feature.entities.ConnectionHost
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экшены поведения исследования. Например, поиск/коннект/манипуляции со станциями.
 */
interface DiscoveryActionsFeature : Feature {

    /**
     * Подключиться к станции
     *
     * @param ip IP станции
     *
     * @return SingleObserver, который инициируется подключением к станции
     */
    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй connection().",
        replaceWith = ReplaceWith("connection(ip, port)")
    )
    /**
     * Each Rx method below has a suspend replacement with the same meaning; ReplaceWith names the
     * parameters, so the parameter names must stay the same in both methods.
     */
    fun connectionRx(ip: String, port: String): Single<ConnectionHost>

    /**
     * Returns the host directly, so a failure can only surface by throwing.
     */
    suspend fun connection(ip: String, port: String): ConnectionHost

    /**
     * Отключиться от станции
     *
     */
    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй disconnect().",
        replaceWith = ReplaceWith("disconnect()")
    )
    /**
     * Returns Unit, so unlike disconnectWithAttentionRx() the caller gets no completion or error
     * signal.
     */
    fun disconnectRx()

    suspend fun disconnect()

    /**
     * Отключиться от станции с диалогом предупреждения.
     *
     */
    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй disconnectWithAttention().",
        replaceWith = ReplaceWith("disconnectWithAttention()")
    )
    fun disconnectWithAttentionRx(): Completable

    suspend fun disconnectWithAttention()

    /**
     * Сменить станции.
     *
     * @param ip IP станции
     *
     * @return SingleObserver, который инициируется подключением к станции
     */
    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй changeHost().",
        replaceWith = ReplaceWith("changeHost(ip, port)")
    )
    fun changeHostRx(ip: String, port: String): Single<ConnectionHost>

    suspend fun changeHost(ip: String, port: String): ConnectionHost

    /**
     * Начать поиск станций
     */
    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй startSearchHosts().",
        replaceWith = ReplaceWith("startSearchHosts()")
    )
    fun startSearchHostsRx()

    suspend fun startSearchHosts()

    /**
     * Остановить поиск станций
     */
    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй stopSearchHosts().",
        replaceWith = ReplaceWith("stopSearchHosts()")
    )
    fun stopSearchHostsRx()

    suspend fun stopSearchHosts()

    /**
     * Начать поиск станций на delaySec секунд.
     *
     * @param delaySec Время на которое будет запущен поиск в секундах
     */
    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй startSearchHostsForDuration().",
        replaceWith = ReplaceWith("startSearchHostsForDuration(delaySec)")
    )
    /**
     * Marked WorkerThread, so this Rx variant must not be called from the main thread.
     */
    @WorkerThread
    fun startSearchHostsWithDelayRx(delaySec: Int): Completable

    /**
     * delaySec is in seconds, as in startSearchHostsWithDelayRx.
     */
    suspend fun startSearchHostsForDuration(delaySec: Int)

    /**
     * Получить список найденных станций
     */
    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй foundHosts().",
        replaceWith = ReplaceWith("foundHosts(autoConnection)")
    )
    /**
     * Also WorkerThread; autoConnection defaults to false here and in the suspend replacement.
     */
    @WorkerThread
    fun foundHostsRx(autoConnection: Boolean = false): Observable<List<ConnectionHost>>

    /**
     * Yields a single list, while the Rx variant is an Observable that can emit several lists.
     */
    suspend fun foundHosts(autoConnection: Boolean = false): List<ConnectionHost>

    /**
     * Проверить текущую станцию
     */
    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй checkCurrentHost().",
        replaceWith = ReplaceWith("checkCurrentHost()")
    )
    fun checkCurrentHostRx()

    suspend fun checkCurrentHost()

    /**
     * Проверить сохраненный в тензоре адрес сервиса
     *
     * @param salePointId ID точки продаж
     *
     * @return SingleObserver, который инициируется наличием подключений к станции
     */
    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй checkHostForSalePoint().",
        replaceWith = ReplaceWith("checkHostForSalePoint(salePointId)")
    )
    fun checkHostForSalePointRx(salePointId: String): Single<List<ConnectionHost>>

    suspend fun checkHostForSalePoint(salePointId: String): List<ConnectionHost>

    @Deprecated(
        message = "Мигрируем с Rx на Coroutines API. Используй currentConnectionHost().",
        replaceWith = ReplaceWith("currentConnectionHost()")
    )
    fun currentHost(): Single<ConnectionHost>

    /**
     * Nullable, unlike the Single<ConnectionHost> of currentHost(), so callers must handle having
     * no current host.
     */
    suspend fun currentConnectionHost(): ConnectionHost?
}
