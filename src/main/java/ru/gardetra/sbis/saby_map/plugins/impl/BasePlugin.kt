package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Базовый плагин карт: хранит контекст View с картой, пока она существует, и состояние включённости.
 */
abstract class BasePlugin : SabyMapsPlugin {

    private var mapViewPluginContext: SabyMapsViewPluginContext? = null

    override var isEnabled: Boolean = true
        protected set

    override fun enable(enabled: Boolean) {
        isEnabled = enabled
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        this.mapViewPluginContext = mapViewPluginContext
        provideUiItems().forEach(mapViewPluginContext.uiItemContainer::addUiItem)
        launch(mapViewPluginContext) {
            mapViewPluginContext.uiItemActionFlow.collect { processUiItemAction(it) }
        }
    }

    /**
     * Обработать событие взаимодействия с UI-элементом карты.
     */
    open fun processUiItemAction(uiItemAction: UiItemAction) = Unit

    override fun onViewDestroyed() {
        mapViewPluginContext = null
    }

    /**
     * Выполнить [block] с контекстом карты, если View с картой существует; иначе ничего не делать.
     */
    protected fun forMap(block: SabyMapsViewPluginContext.(SabyMapsViewPluginContext) -> Unit) {
        mapViewPluginContext?.let { it.block(it) }
    }

    /**
     * Запустить [block] в области видимости View с картой контекста [context].
     */
    protected fun launch(context: SabyMapsViewPluginContext, block: suspend CoroutineScope.() -> Unit): Job =
        context.launch(block = block)

    /**
     * Обновить на карте [context] UI-элементы плагина по текущему [provideUiItems].
     */
    protected fun invalidateUiActions(context: SabyMapsViewPluginContext) {
        provideUiItems().forEach { context.uiItemContainer.updateUiItem(it.id, it) }
    }
}
