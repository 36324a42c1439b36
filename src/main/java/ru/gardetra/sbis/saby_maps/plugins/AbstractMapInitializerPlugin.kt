/*
 * Loads the map configuration from the subclass on an IO coroutine when the plugin's view is
 * created, then applies it to the map on the main thread. If loading throws, the error is logged
 * and, if the device is offline, a one-shot subscription waits for the network to return and runs
 * the whole load again. Every such subscription goes into one CompositeDisposable, which is
 * cleared when the view is destroyed.
 */
package ru.gardetra.sbis.saby_maps.plugins

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.SabyMapPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import timber.log.Timber

/**
 * Абстрактная реализация [MapInitializerPlugin], содержащая логику асинхронной загрузки конфигурации карты.
 */
abstract class AbstractMapInitializerPlugin : BasePlugin(), MapInitializerPlugin {

    private val logger: Timber.Tree = createLogger()

    /**
     * Cleared rather than disposed, so it still accepts subscriptions after the view is created
     * again.
     */
    private val networkDisposable = CompositeDisposable()

    /**
     * Предоставляет конфигурацию карты.
     */
    abstract fun provideMapConfig(): SabyMapConfig

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        configureMap(mapViewPluginContext)
    }

    override fun onViewDestroyed() {
        networkDisposable.clear()
        super<BasePlugin>.onViewDestroyed()
    }

    private fun configureMap(mapViewPluginContext: SabyMapsViewPluginContext) {
        // provideMapConfig may block, so it runs on the IO dispatcher; only applying the result
        // switches to Main.
        mapViewPluginContext.launch(Dispatchers.IO) {
            val configResult = runCatching { provideMapConfig() }
            if (configResult.isSuccess) {
                // Обновление состояния карты должно производиться в главном потоке
                withContext(Dispatchers.Main) {
                    mapViewPluginContext.sabyMap.configureMap(configResult.getOrThrow())
                }
            }
            // Если возникла ошибка загрузки - ожидаем доступности сети, а после повторяем загрузку
            configResult.exceptionOrNull()?.let { error ->
                logger.e(error)
                // Switches to Main so the disposable is added on the same thread that clears it in
                // onViewDestroyed.
                withContext(Dispatchers.Main) {
                    waitForNetwork(mapViewPluginContext)
                }
            }
        }
    }

    private fun waitForNetwork(mapViewPluginContext: SabyMapsViewPluginContext) {
        val networkUtils: NetworkUtils = SabyMapPlugin.networkUtilsProvider.get()
        // Запускаем цепочку ожидания только в том случае, если сеть сейчас недоступна
        if (!networkUtils.isConnected()) {
            // The first true emission triggers configureMap once. If that attempt fails again
            // while offline, it subscribes anew.
            val disposable = networkUtils.networkStateObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it } // Ожидаем появление сети
                .take(1) // Нам нужно однажды появление сети
                .subscribe { configureMap(mapViewPluginContext) }

            networkDisposable.add(disposable)
        }
    }
}
