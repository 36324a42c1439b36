package ru.gardetra.sbis.saby_maps.api.model.plugin

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem

/**
 * Плагин функциональности карт
 */
public interface SabyMapsPlugin {

    /**
     * Дополнительные элементы интерфейса, которые нужно отобразить поверх карты.
     */
    public fun provideUiItems(): List<UiItem> = listOf()

    /**
     * Возвращает состояние плагина.
     */
    public val isEnabled: Boolean

    /**
     * Вызывается при инициализации плагина в сервисе.
     */
    public fun onCreate(context: SabyMapsPluginContext): Unit = Unit

    /**
     * Вызывается при создании [MapView].
     */
    public fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext): Unit = Unit

    /**
     * Called while the visible region changes. The reason is passed on as a raw Int. Like every
     * hook here, the default body does nothing, so a plugin overrides only the callbacks it needs.
     */
    public fun onMapViewRegionIsChangingWithReason(reason: Int, animated: Boolean): Unit = Unit

    /**
     * Map load and idle notifications have no arguments. A plugin that ignores them can leave them
     * as they are.
     */
    public fun onMapViewDidFinishLoadingMap(): Unit = Unit

    public fun onMapViewDidFinishLoading(): Unit = Unit

    public fun onMapViewDidBecomeIdle(): Unit = Unit

    /**
     * Вызывается при уничтожении [MapView].
     */
    public fun onViewDestroyed(): Unit = Unit

    /**
     * Вызывается при уничтожении плагина в сервисе.
     */
    public fun onDestroy(): Unit = Unit

    /**
     * Включает/отключает плагин.
     */
    public fun enable(enabled: Boolean): Unit = Unit
}
