package ru.gardetra.sbis.notification.data.mapper.notification

import android.content.Context
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager

/**
 * Реализация интерфейса [NotificationViewPoolManager] для поддержки пулов VG,
 * разделяющих общие View, в мапперах, реализующих интерфейс [ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper]
 *
 * @param context   контекст для проверки конфигурации
 * @param mapperFactory фабрика мапперов для создания элементов коллекции
 *
 * @see [ru.gardetra.sbis.notification.data.NotificationViewPoolManager]
 * @see [ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory]
 */
class NotificationMapperViewPoolManager(
        private val context: Context,
        private val mapperFactory: NotificationMapperFactory) : NotificationViewPoolManager {

    /**
     * Настройка видов пула для мапперов.
     *
     * @param notifications Список событий, по которым необходимо настроить пулы.
     */
    @Synchronized
    private fun prepareInternal(notifications: List<UniversalBindingItem>?) {
        try {
            // This runs under the instance lock, so sync and async preparations never overlap.
            val mappers = mapperFactory.storeIterator()
            while (mappers.hasNext()) {
                val mapper = mappers.next()
                // Only PoolNotificationMapper instances have pools; other mappers are skipped.
                if (mapper is PoolNotificationMapper) {
                    mapper.preparePool(notifications)
                }
            }
        } catch (ex: Exception) {
            // An exception from one mapper ends the loop, so the remaining mappers are not
            // prepared in that call.
            CommonUtils.handleException(ex)
        }
    }

    /**
     * The scale is captured at construction and later compared with the current one to detect
     * changes.
     */
    private var fontScale: Float = systemFontScale

    /**
     * Проверка изменения конфигурации: при изменении масштаба шрифта пулы сбрасываются
     */
    private fun checkConfigurationChanged() {
        val currentFontScale = systemFontScale
        if (fontScale != currentFontScale) {
            fontScale = currentFontScale
            // Views inflated under the old font scale are dropped rather than reused.
            flush()
        }
    }

    private val systemFontScale: Float
        get() = context.resources.configuration.fontScale

    override fun flush() {
        // Flushing means preparing with an empty list; each mapper decides what an empty list
        // leaves in its pool.
        prepareInternal(emptyList())
    }

    override fun prepare(notifications: List<UniversalBindingItem>?) {
        // The configuration check runs first, so a flush always precedes the new preparation.
        checkConfigurationChanged()
        prepareInternal(notifications)
    }

    override fun prepareAsync(notifications: List<UniversalBindingItem>?) {
        // The check runs on the caller thread; only pool preparation moves to the computation
        // scheduler. Errors are already caught inside prepareInternal.
        checkConfigurationChanged()
        Completable.fromAction { prepareInternal(notifications) }
                .subscribeOn(Schedulers.computation())
                .subscribe()
    }
}
