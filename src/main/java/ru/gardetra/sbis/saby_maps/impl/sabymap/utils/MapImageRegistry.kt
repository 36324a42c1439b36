package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/**
 * Реестр изображений стиля карты с подсчётом ссылок.
 */
internal interface MapImageRegistry {

    /** Зарегистрировать изображение ресурса [resId]; null, если его не удалось загрузить. */
    fun register(@DrawableRes resId: Int, context: Context): String?

    /** Зарегистрировать изображение [bitmap]. */
    fun register(bitmap: Bitmap): String

    /** Снять ссылку на изображение [iconId]. */
    fun unregister(iconId: String)

    /** Сбросить учёт ссылок. */
    fun clear()
}
