package ru.gardetra.sbis.saby_maps.api.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMap
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger
import kotlinx.coroutines.launch as launchIn

/**
 * Контекст плагина карт, доступный, пока существует View с картой.
 */
interface SabyMapsViewPluginContext : SabyMapsPluginContext {

    /** Карта. */
    val sabyMap: SabyMap

    /** Поток действий элементов интерфейса поверх карты. */
    val uiItemActionFlow: Flow<UiItemAction>

    /** Контейнер элементов интерфейса поверх карты. */
    val uiItemContainer: UiItemContainer

    /**
     * Запустить [block] в области видимости View с картой, если она не ниже STARTED; иначе блок
     * не запускается.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = if ((try { viewLifecycleOwner } catch (e: IllegalStateException) { null })
            ?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
        viewLifecycleOwner.lifecycleScope.launchIn(context, block = block)
    } else {
        sabyMapLogger.w("Can not ran job due to view is destroyed!")
        Job()
    }
}
