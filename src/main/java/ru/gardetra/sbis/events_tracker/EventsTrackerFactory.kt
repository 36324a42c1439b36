package ru.gardetra.sbis.events_tracker

import timber.log.Timber

/**
 * Создать трекер событий. Сервиса аналитики в сборке нет, события пишутся в лог.
 */
internal fun createEventsTracker(): EventsTracker = object : EventsTracker {

    override fun reportDiskSpaceUsage(diskSpaceUsage: Map<String, Long>) {
        Timber.i("Disk space usage: %s", diskSpaceUsage)
    }
}
