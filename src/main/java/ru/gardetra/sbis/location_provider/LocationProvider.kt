package ru.gardetra.sbis.location_provider

/**
 * Поставщик местоположения устройства, которого запускает и останавливает вызывающий.
 */
interface LocationProvider : CurrentLocationObserver {

    /** Начать получение местоположений. */
    fun start()

    /** Прекратить получение местоположений. */
    fun stop()
}
