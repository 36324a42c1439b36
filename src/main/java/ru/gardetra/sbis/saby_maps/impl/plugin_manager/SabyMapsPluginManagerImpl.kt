package ru.gardetra.sbis.saby_maps.impl.plugin_manager

import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Several plugins may match T; the last one in list order wins, null if none.
 */
@PublishedApi
internal inline fun <reified T : SabyMapsPlugin> SabyMapsPluginManager.findApi(): T? =
    plugins.filterIsInstance<T>().lastOrNull()

@PublishedApi
internal inline fun <reified T : SabyMapsPlugin> SabyMapsPluginManager.forApi(
    body: (T) -> Unit
) {
    // Body is skipped when no plugin matches.
    findApi<T>()?.let(body)
}

/**
 * Пул плагинов карты: хранит плагины в порядке регистрации и рассылает им события контейнера и карты.
 */
class SabyMapsPluginManagerImpl : SabyMapsPluginManager {

    private val _plugins = mutableListOf<SabyMapsPlugin>()

    override val plugins: List<SabyMapsPlugin>
        get() = _plugins

    /** Добавить плагин [plugin] в конец пула. */
    fun registerPlugin(plugin: SabyMapsPlugin) {
        _plugins += plugin
    }

    /** Контейнер карты создан. */
    fun onContainerCreate(context: SabyMapsPluginContext) {
        _plugins.forEach { it.onCreate(context) }
    }

    /** View карты создана. */
    fun onContainerViewCreated(context: SabyMapsViewPluginContext) {
        _plugins.forEach { it.onViewCreated(context) }
    }

    /** View карты уничтожена. */
    fun onContainerViewDestroyed() {
        _plugins.forEach { it.onViewDestroyed() }
    }

    /** Контейнер карты уничтожен. */
    fun onContainerDestroy() {
        _plugins.forEach { it.onDestroy() }
    }

    /** Стиль карты загружен. */
    fun onMapViewDidFinishLoadingMap() {
        _plugins.forEach { it.onMapViewDidFinishLoadingMap() }
    }

    /** Карта готова к работе со слоями. */
    fun onMapViewDidFinishLoading() {
        _plugins.forEach { it.onMapViewDidFinishLoading() }
    }

    /** Камера остановилась. */
    fun onMapViewDidBecomeIdle() {
        _plugins.forEach { it.onMapViewDidBecomeIdle() }
    }

    /** Видимая область начала меняться по причине [reason]. */
    fun onMapViewRegionIsChangingWithReason(reason: Int, animated: Boolean) {
        _plugins.forEach { it.onMapViewRegionIsChangingWithReason(reason, animated) }
    }
}
