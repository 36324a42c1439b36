package ru.gardetra.sbis.video_monitoring_common.data

/**
 * Scope для разрешения доступа к просмотру раздела "Видеомониторинг".
 */
private const val PERMISSION_VIDEO_MONITORING = "CCTVarea"

/**
 * Scope для разрешения доступа к оборудованию.
 */
private const val PERMISSION_EQUIPMENT = "ACS_main"
