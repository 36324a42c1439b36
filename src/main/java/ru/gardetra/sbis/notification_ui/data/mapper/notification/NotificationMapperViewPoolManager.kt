/*
 * Keeps the view pools of notification mappers sized to the visible items, either on the caller's
 * thread or on a background coroutine. Before each pass, prepare and prepareAsync compare the
 * system font scale with the stored one and empty all pools when it has changed. Each pass walks
 * the factory's stored mappers and calls preparePool only on those that are
 * PoolNotificationMapper.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory

/**
 * Default implementation of [NotificationViewPoolManager] which works with custom [PoolNotificationMapper]'s from [mapperFactory].
 */
internal class NotificationMapperViewPoolManager(
    private val context: Context,
    private val mapperFactory: NotificationMapperFactory
) : NotificationViewPoolManager {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Seeded when the manager is built; any later difference from the system value triggers a
     * flush.
     */
    private var fontScale: Float = systemFontScale

    /**
     * Checks whether current configuration has changed. If it has, clears pools of all mappers from [mapperFactory].
     */
    private fun checkConfigurationChanged() {
        val newFontScale = systemFontScale
        if (fontScale == newFontScale) return

        fontScale = newFontScale
        flush()
    }

    private val systemFontScale: Float get() = context.resources.configuration.fontScale

    /**
     * Synchronized so that a background pass and a caller-thread pass never walk the mappers at
     * the same time.
     */
    @Synchronized
    private fun prepareInternal(content: List<UniversalBindingItem>) {
        try {
            (mapperFactory.storeIterator() as MutableIterator<BaseNotificationVMMapper<*>>).asSequence()
                .mapNotNull { it as? PoolNotificationMapper<*> }
                .forEach { it.preparePool(content) }
        } catch (e: Exception) {
            CommonUtils.handleException(e)
        }
    }

    /**
     * A flush is a pass with an empty list, so each pool mapper prepares for zero visible items.
     */
    override fun flush() = prepareInternal(emptyList())

    override fun prepare(content: List<UniversalBindingItem>) {
        checkConfigurationChanged()
        prepareInternal(content)
    }

    override fun prepareAsync(content: List<UniversalBindingItem>) {
        checkConfigurationChanged()
        // The font check stays on the caller's thread; only the pool pass runs on
        // Dispatchers.Default.
        scope.launch { prepareInternal(content) }
    }
}
