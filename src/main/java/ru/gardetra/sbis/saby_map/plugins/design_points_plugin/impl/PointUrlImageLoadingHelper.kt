package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import android.graphics.Bitmap
import android.util.LruCache
import kotlinx.coroutines.Job
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.PinRender
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.UrlImageLoader
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

private const val BITMAP_CACHE_SIZE: Int = 32

/**
 * Вспомогательный класс для управления состоянием загрузки изображений по URL.
 *
 * Загружаемое изображение кэшируется.
 */
internal class PointUrlImageLoadingHelper(
    private val pinRender: PinRender,
    private val urlImageLoader: UrlImageLoader,
) {

    /**
     * Holds one job per point id. A new launch for the same id replaces the old job. Finished jobs
     * stay here until cancel or cancelAll.
     */
    private val jobs = mutableMapOf<String, Job>()

    /**
     * sizeOf is not overridden, so this holds up to 32 bitmaps by count, not bytes, keyed by URL.
     */
    private val bitmapCache = LruCache<String, Bitmap>(BITMAP_CACHE_SIZE)

    private fun MapDesignPointConfig.cachedBitmap(): Bitmap? =
        (icon as? MapDesignPointConfig.Icon.Url)?.url?.let { bitmapCache.get(it) }

    /**
     * Отменить загрузку изображения по идентификатору [id].
     */
    fun cancel(id: String) {
        jobs.remove(id)?.cancel()
    }

    /**
     * Отмена всех запущенных загрузок.
     */
    fun cancelAll() {
        jobs.values.forEach { job -> job.cancel() }
        jobs.clear()
    }

    /**
     * Очистка кэша всех загруженных бипмапов.
     */
    fun clearCache() {
        bitmapCache.evictAll()
    }

    /**
     * Создать конфигурацию пина.
     *
     * Результат будет содержать изображение из кэша, из стандартного шаблона или же отсутствовать вовсе.
     */
    fun createPinConfig(
        viewContext: SabyMapsViewPluginContext,
        config: MapDesignPointConfig,
    ): SabyMapPinConfig {
        val cachedBitmap = config.cachedBitmap()
        return if (cachedBitmap == null) {
            pinRender.createPointConfig(viewContext, config)
        } else {
            pinRender.createPointConfigWithBitmap(viewContext, config, cachedBitmap)
        }
    }

    /**
     * Загрузить изображение по URL из конфигурации [config] и запустить корутину [launchJob].
     */
    fun launchLoading(
        id: String,
        config: MapDesignPointConfig,
        viewContext: SabyMapsViewPluginContext,
        launchJob: (suspend () -> Unit) -> Job,
        onLoaded: (SabyMapPinConfig) -> Unit,
    ) {
        // Загружаем изображение если есть ссылка и в кэше ещё нет изображения
        val url = (config.icon as? MapDesignPointConfig.Icon.Url)?.url ?: return
        // Cancel first so an older load for this id cannot deliver a stale pin config after the
        // new one.
        cancel(id)
        // A cached URL starts no job and onLoaded is not called. The cached bitmap is picked up by
        // createPinConfig instead.
        if (bitmapCache.get(url) == null) {
            jobs[id] = launchJob {
                val bitmap = urlImageLoader.loadBitmap(url)
                // A failed load caches nothing, so the next launch for this URL tries again.
                if (bitmap != null) {
                    bitmapCache.put(url, bitmap)

                    // Создаем новую конфигурацию пина, уведомляем и обновляем пин
                    val pinConfig = pinRender.createPointConfigWithBitmap(viewContext, config, bitmap)
                    onLoaded.invoke(pinConfig)
                }
            }
        }
    }
}
