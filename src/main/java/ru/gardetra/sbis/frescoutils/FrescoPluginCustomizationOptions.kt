package ru.gardetra.sbis.frescoutils

import android.app.Application
import java.io.File

/**
 * Настройки плагина Fresco.
 */
class FrescoPluginCustomizationOptions {

    /**
     * Требуется ли авторизация при загрузке картинок.
     */
    var authRequired: Boolean = true

    /**
     * Defaults to true, so native code stays enabled unless a caller switches it off before use.
     */
    var isNativeCodeEnabled: Boolean = true

    /**
     * Провайдер директории для кеша картинок.
     */
    var cacheDirProvider: (application: Application,) -> File = { application -> application.cacheDir }

    /**
     * Размер дискового кеша картинок.
     */
    var cacheSizeInMB: Int = 200
}
