package ru.gardetra.sbis.discovery_feature.entities

import androidx.annotation.MainThread

/**
 * Интерфейс колбека для получения данных от StationManager
 */
interface StationManagerCallback {

    /**
     * Метод, вызываемый при успешном получения данных от StationManager
     *
     * @param url текущий адрес подключения
     */
    @MainThread
    fun setupDomain(url: String)

    /**
     * Метод, вызываемый при нажатии на разделы меню StationManager
     */
    @MainThread
    fun openScreen(isStationInfo: Boolean)
}
