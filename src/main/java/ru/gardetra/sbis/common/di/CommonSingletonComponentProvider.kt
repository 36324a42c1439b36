package ru.gardetra.sbis.common.di

import android.content.Context
import ru.gardetra.sbis.common.CommonUtilsPlugin

/**
 * Доступ к [CommonSingletonComponent] из мест без внедрения зависимостей.
 */
object CommonSingletonComponentProvider {

    /**
     * Компонент общих зависимостей приложения. Контекст не используется: компонент один на приложение.
     */
    @JvmStatic
    fun get(context: Context): CommonSingletonComponent = CommonUtilsPlugin.singletonComponent
}
