package ru.gardetra.sbis.video_monitoring_common.ui.router

import androidx.annotation.IdRes

/**
 * Контейнер, к которому будут привязаны диалоги и шторки.
 */
interface VideoMonitoringContainer {

    /** Идентификатор контейнера для всех прикладных диалогов и шторок модуля. */
    @get:IdRes
    val videoMonitoringContainerId: Int
}
