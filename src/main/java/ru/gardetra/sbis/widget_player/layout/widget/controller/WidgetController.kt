package ru.gardetra.sbis.widget_player.layout.widget.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigator
import ru.gardetra.sbis.widget_player.api.WidgetPlayerAccessViewApi
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.internal.WidgetHostAccessor

/**
 * Контроллер виджета: логика, которая живёт по жизненному циклу виджета и получает его элементы.
 *
 * @param ELEMENT тип данных, с которым работает контроллер
 */
abstract class WidgetController<out ELEMENT : WidgetElement> : LifecycleOwner {

    private lateinit var _lifecycle: Lifecycle
    private lateinit var hostAccessor: WidgetHostAccessor

    private val elements = MutableStateFlow<WidgetElement?>(null)

    override val lifecycle: Lifecycle get() = _lifecycle

    /**
     * Идентификатор виджета.
     */
    val id: WidgetID get() = _id!!

    private var _id: WidgetID? = null

    /**
     * Последний элемент, привязанный к виджету. Контроллер создаётся при первой привязке, так что
     * значение уже есть к [onCreate].
     */
    @Suppress("UNCHECKED_CAST")
    val elementFlow: StateFlow<ELEMENT> = elements as StateFlow<ELEMENT>

    /**
     * Навигатор хоста плеера.
     */
    val navigator: WidgetNavigator get() = hostAccessor.getNavigationApi().navigator

    /**
     * Локальный фильтр виджета.
     */
    val localFilter: WidgetFilterStream get() = hostAccessor.getStateApi().getLocalFilter(id)

    /**
     * Доступ к view плеера.
     */
    fun getPlayerViewApi(): WidgetPlayerAccessViewApi = hostAccessor.getViewApi()

    internal fun initialize(id: WidgetID, lifecycle: Lifecycle, hostAccessor: WidgetHostAccessor) {
        this._id = id
        this._lifecycle = lifecycle
        this.hostAccessor = hostAccessor
        onCreate()
    }

    internal fun bind(element: WidgetElement) {
        elements.value = element
    }

    /**
     * Вызывается, когда контроллер создан и получил жизненный цикл виджета.
     */
    open fun onCreate() {}

    /**
     * Вызывается, когда виджет уничтожается.
     */
    open fun onDestroy() {}
}
