package ru.gardetra.sbis.videomonitoring.utils

/**
 * Контракт для тестировщика состояния видеоплеера
 */
interface VideoMonitoringPlayerStateTester {

    /**
     * Признак видимости контроллера живого плеера
     *
     * @param visible признак управления видимостью контроллера
     */
    fun setTestedControlViewVisibility(visible: Boolean)
}
