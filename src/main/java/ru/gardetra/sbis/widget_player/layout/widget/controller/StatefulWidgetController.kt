/*
 * Widget controller that also owns a ViewModelStore, so subclasses can keep state objects in a
 * store supplied at initialization. The four-argument initialize saves the store, then runs the
 * base initialize, and state() resolves state lazily from that store.
 */
package ru.gardetra.sbis.widget_player.layout.widget.controller

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.internal.WidgetHostAccessor

/**
 * Контроллер, который может хранить состояние по переданной фабрике.
 *
 * @param ELEMENT тип данных, с которым работает контроллер
 *
 * @see WidgetController
 */
abstract class StatefulWidgetController<out ELEMENT : WidgetElement> : WidgetController<ELEMENT>(), ViewModelStoreOwner {

    /**
     * Being lateinit, reading viewModelStore before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _viewModelStore: ViewModelStore

    override val viewModelStore get(): ViewModelStore = _viewModelStore

    internal fun initialize(
        id: WidgetID,
        lifecycle: Lifecycle,
        hostAccessor: WidgetHostAccessor,
        viewModelStore: ViewModelStore,
    ) {
        // Assigned before delegating, so viewModelStore is readable from then on.
        _viewModelStore = viewModelStore
        initialize(id, lifecycle, hostAccessor)
    }

    @CallSuper
    override fun onDestroy() {
    }

    /**
     * The state is built on first access to the Lazy and keyed by STATE's class, so a later lookup
     * for the same type in the same store returns that instance without calling its factory.
     */
    inline fun <reified STATE : WidgetState> state(
        noinline factory: WidgetStateFactory<STATE>,
    ): Lazy<STATE> = ViewModelLazy(
        STATE::class,
        { viewModelStore },
        {
            // Фабрика ViewModel, отдающая состояние, созданное переданной фабрикой.
            object : ViewModelProvider.Factory {
                /**
                 * ViewModelLazy requests STATE here, which is what the factory returns.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.invoke() as T
            }
        },
    )
}
