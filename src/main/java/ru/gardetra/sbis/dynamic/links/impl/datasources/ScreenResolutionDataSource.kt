package ru.gardetra.sbis.dynamic.links.impl.datasources

/**
 * Источник разрешения экрана устройства.
 */
internal interface ScreenResolutionDataSource {

    /** Разрешение экрана в пикселях в виде "ширинаxвысота" (в естественной ориентации меньшая сторона первой). */
    fun getScreenResolution(): String
}
