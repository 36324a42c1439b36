package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api

import android.graphics.Bitmap

/**
 * Загрузчик изображений по url.
 */
interface UrlImageLoader {

    /**
     * Загружает Bitmap изображения по указанному url. null, если не удалось загрузить изображение.
     */
    suspend fun loadBitmap(
        url: String
    ): Bitmap?
}
