package ru.gardetra.sbis.video_monitoring_decl

/**
 * Фича для работы с плагином видеонаблюдения
 * Позволяет получить [Fragment], который предоставляет пользовательский интерфейс для работы с видеонаблюдением,
 * или только [Intent], который при старте открывает этот же интерфейс
 */
interface VideoMonitoringFeature :
    VideoMonitoringIntentProvider,
    VideoMonitoringFragmentProvider,
    VideoMonitoringLauncher {

    /**
     * Being const, it is inlined at call sites, so changing it needs every dependent module
     * rebuilt.
     */
    companion object {
        /**
         * Имя функционала видеонаблюдения
         */
        const val FUNCTIONAL = "video_monitoring_mobile"
    }
}
