package ru.gardetra.sbis.video_monitoring_decl.model

/**
 * Тип экшена для опасности
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DangerActionEventId
