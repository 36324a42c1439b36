package ru.gardetra.sbis.events_tracker

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Трекер событий приложения для аналитики.
 */
interface EventsTracker : Feature {

    /**
     * Отправить статистику занимаемого приложением места на диске.
     * @param diskSpaceUsage размер в байтах по названию каталога приложения
     */
    fun reportDiskSpaceUsage(diskSpaceUsage: Map<String, Long>)
}
