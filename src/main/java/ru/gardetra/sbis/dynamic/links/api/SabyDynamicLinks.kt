package ru.gardetra.sbis.dynamic.links.api

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Динамические (отложенные) ссылки: ссылка, по которой пользователь пришёл до установки приложения.
 */
interface SabyDynamicLinks : Feature {

    /**
     * Запросить у сервиса отложенную ссылку для этого устройства.
     * Блокирует поток до ответа сервиса.
     */
    @WorkerThread
    fun getDynamicLink(): PendingDynamicLink
}
