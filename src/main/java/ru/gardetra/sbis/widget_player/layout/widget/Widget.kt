package ru.gardetra.sbis.widget_player.layout.widget

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.cache.WidgetCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.editor.WidgetEditableFactory
import ru.gardetra.sbis.widget_player.layout.internal.WidgetHostAccessor
import ru.gardetra.sbis.widget_player.layout.internal.WidgetStateStore
import ru.gardetra.sbis.widget_player.layout.internal.lifecycle.WidgetLifecycleOwner
import ru.gardetra.sbis.widget_player.layout.widget.controller.StatefulWidgetController
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Виджет плеера: view, которое отрисовывает элемент разметки, и необязательный контроллер с
 * логикой, живущий по жизненному циклу виджета.
 *
 * @param context Экземпляр [WidgetContext].
 * @param renderer Рендерер виджета.
 * @param controller Фабрика контроллера виджета.
 * @param editableFactory Фабрика редактируемого представления виджета.
 */
open class Widget<out ELEMENT : WidgetElement>(
    val context: WidgetContext,
    private val renderer: WidgetRenderer<@UnsafeVariance ELEMENT>,
    private val controller: (() -> WidgetController<ELEMENT>)? = null,
    val editableFactory: WidgetEditableFactory<@UnsafeVariance ELEMENT>? = null
) {

    private var lifecycleOwner = WidgetLifecycleOwner()
    private var createdController: WidgetController<ELEMENT>? = null
    private var stateStore: WidgetStateStore? = null
    private var hostAccessor: WidgetHostAccessor? = null

    /**
     * View виджета.
     */
    val view: View get() = renderer.view

    /**
     * Ключ пула, в который виджет можно вернуть.
     */
    var cacheKey: WidgetCacheKey = ElementCacheKey(WidgetElement::class.java)
        private set

    /**
     * Настройки пула виджета.
     */
    var poolSettings: WidgetPoolSettings = WidgetPoolSettings.NO_POOL
        private set

    internal fun dispatchInitialize(
        lifecycle: Lifecycle,
        stateStore: WidgetStateStore,
        hostAccessor: WidgetHostAccessor
    ) {
        this.stateStore = stateStore
        this.hostAccessor = hostAccessor
        lifecycleOwner.dispatchWidgetInitialize(lifecycle)
    }

    /**
     * Вызывается один раз, когда виджет только что создан инфлейтером.
     */
    fun dispatchCreate(cacheKey: WidgetCacheKey, poolSettings: WidgetPoolSettings) {
        this.cacheKey = cacheKey
        this.poolSettings = poolSettings
    }

    /**
     * Отрисовать [element]. Контроллер создаётся при первой привязке, когда известен id виджета.
     */
    fun bind(element: @UnsafeVariance ELEMENT) {
        val widgetController = createdController
        if (widgetController != null) {
            widgetController.bind(element)
        } else {
            createController(element)
        }
        renderer.render(element)
    }

    private fun createController(element: WidgetElement): WidgetController<ELEMENT>? {
        val accessor = hostAccessor ?: return null
        val widgetController = controller?.invoke() ?: return null
        createdController = widgetController
        widgetController.bind(element)
        if (widgetController is StatefulWidgetController<*>) {
            val store = stateStore!!.getOrCreate(element.id)
            widgetController.initialize(element.id, lifecycleOwner.lifecycle, accessor, store)
        } else {
            widgetController.initialize(element.id, lifecycleOwner.lifecycle, accessor)
        }
        return widgetController
    }

    /**
     * Виджет прикреплён к плееру.
     */
    fun dispatchAttachedToPlayer() {
        lifecycleOwner.dispatchWidgetAttachedToPlayer()
        renderer.onAttachedToPlayer()
    }

    /**
     * Виджет откреплён от плеера.
     */
    fun dispatchDetachedFromPlayer() {
        lifecycleOwner.dispatchWidgetDetachedFromPlayer()
        renderer.onDetachedFromPlayer()
    }

    /**
     * Виджет скрыт или показан.
     */
    open fun dispatchHiddenChanged(hidden: Boolean) {
        renderer.onHiddenChanged(hidden)
    }

    /**
     * Виджет возвращён в пул: его контроллер и состояние больше не нужны.
     */
    fun dispatchRecycle() {
        releaseController()
        renderer.onRecycle()
    }

    /**
     * Виджет взят из пула в контексте [context] и будет привязан заново.
     */
    fun dispatchRestore(context: Context) {
        renderer.onRestore()
    }

    /**
     * Виджет уничтожается.
     */
    fun dispatchDestroy() {
        releaseController()
        renderer.onDestroy()
    }

    private fun releaseController() {
        lifecycleOwner.dispatchWidgetDestroy()
        // Уничтоженный жизненный цикл не оживает: виджет из пула получит новый.
        lifecycleOwner = WidgetLifecycleOwner()
        createdController?.onDestroy()
        createdController = null
    }
}
