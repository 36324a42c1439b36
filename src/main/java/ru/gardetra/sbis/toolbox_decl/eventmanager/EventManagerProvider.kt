package ru.gardetra.sbis.toolbox_decl.eventmanager

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик компонентов работы с событиями платформы.
 */
interface EventManagerProvider : Feature {

    /** Фабрика подписчиков на события. */
    fun getEventManagerServiceSubscriberFactory(): EventManagerServiceSubscriberFactory
}
