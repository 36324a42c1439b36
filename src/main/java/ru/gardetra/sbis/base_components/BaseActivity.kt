package ru.gardetra.sbis.base_components

import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.InitializationState
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized

/**
 * Базовая активити: дожидается инициализации приложения и сообщает о ней через
 * [appInitializationSucceeded] или [appInitializationFail].
 */
abstract class BaseActivity : AppCompatActivity(), SwipeBackLayout.SwipeBackListener {

    /** Тема активити, 0 — тема из манифеста. */
    @get:StyleRes
    open val themeRes: Int = 0

    /** Действие, выполняемое вместо ожидания, если приложение ещё не инициализировано. */
    open val appNotInitializedYet: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (themeRes != 0) setTheme(themeRes)
        super.onCreate(savedInstanceState)
    }

    /** Состояние инициализации проверяется после onCreate наследника, когда его разметка уже создана. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        when (val state = InitToolsHolder.appInitializationState) {
            Initialized -> appInitializationSucceeded(savedInstanceState)
            NotInitialized -> appNotInitializedYet?.invoke() ?: lifecycleScope.launch {
                val result = EventBus.publicFlow.filterIsInstance<InitializationState>()
                    .first { it != NotInitialized }
                onInitializationResult(result, savedInstanceState)
            }
            else -> onInitializationResult(state, savedInstanceState)
        }
    }

    private fun onInitializationResult(state: InitializationState, savedInstanceState: Bundle?) {
        if (state == Initialized) {
            appInitializationSucceeded(savedInstanceState)
        } else if (!appInitializationFail(state)) {
            finish()
        }
    }

    /** Приложение инициализировано, активити может показать содержимое. */
    open fun appInitializationSucceeded(savedInstanceState: Bundle?) = Unit

    /**
     * Инициализация приложения завершилась ошибкой [state].
     *
     * @return `true`, если ошибка обработана; иначе активити закрывается
     */
    open fun appInitializationFail(state: InitializationState): Boolean = false

    /** Доступно ли закрытие активити смахиванием. */
    open fun swipeBackEnabled(): Boolean = true

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) = Unit

    override fun onViewGoneBySwipe() {
        finish()
    }
}
