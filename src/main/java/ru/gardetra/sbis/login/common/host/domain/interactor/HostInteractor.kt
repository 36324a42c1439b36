package ru.gardetra.sbis.login.common.host.domain.interactor

import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.di.AuthCoroutineScope
import ru.gardetra.sbis.login.common.host.data.HostRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.login.OnHostChangedEventProvider
import timber.log.Timber

/**
 * Интерактор для сценариев по смене хоста.
 *
 * Управляет потоком смены активного хоста, уведомляет подписчиков.
 *
 */
@PerApp
class HostInteractor @Inject constructor(
    private val repository: HostRepository,
    private val dispatchers: DispatcherProvider,
    @AuthCoroutineScope private val scope: CoroutineScope,
) : OnHostChangedEventProvider {

    /**
     * Список доступных стендов.
     */
    val stands: MutableList<Server.Host> get() = repository.getStands().apply { remove(Server.Host.CUSTOM) }

    /**
     * Сохраненный ранее хост.
     */
    val savedHostType: Server.Host get() = repository.getSavedHostType()

    /**
     * Установить базовый адрес сервера.
     * Является постоянным слушателем событий смены хоста.
     */
    fun initializeHost() {
        // The base address is set synchronously, before the collector starts, so it is in place
        // before any host-change event is handled.
        val host = repository.initHost()
        Timber.tag(TAG).i("initializeHost with $host")
        // The collector lives as long as the auth scope, and each call to initializeHost launches
        // another one.
        scope.launch {
            repository.collectHostChange()
        }
    }

    /**
     * Событие смены хоста.
     * Возвращает флоу, в который приходят уведомления об изменении хоста.
     */
    override fun onHostChanged(): Flow<Unit> = repository.onHostChanged()

    /**
     * Установить базовый адрес сервера.
     *
     * @param domain - адрес сервера.
     */
    suspend fun setHost(domain: String) = withContext(dispatchers.io) {
        // An invalid domain is only logged and dropped; the caller gets no error or result either
        // way.
        if (!isValidUrl(domain)) {
            Timber.tag(TAG).e("ignored invalid domain $domain")
            return@withContext
        }
        repository.changeHost(domain)
        Timber.tag(TAG).i("setHost with $domain")
    }

    /**
     * java.net.URI accepts relative strings such as a bare name, so parsing rejects few inputs. A
     * string that fails parsing is still accepted if the repository treats it as a custom URL.
     */
    private fun isValidUrl(domain: String): Boolean {
        return try {
            URI(domain)
            true
        } catch (e: URISyntaxException) {
            repository.isCustomUrl(domain)
        }
    }
}
