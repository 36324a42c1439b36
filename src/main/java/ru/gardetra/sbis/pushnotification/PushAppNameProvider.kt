package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик имени приложения, под которым оно получает push-уведомления.
 */
fun interface PushAppNameProvider : Feature {

    /** Имя приложения для push-уведомлений. */
    fun getAppName(): String
}
