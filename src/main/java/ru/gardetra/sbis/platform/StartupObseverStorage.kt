package ru.gardetra.sbis.platform

import ru.gardetra.sbis.platform.generated.StartupObserver

/**
 * Хранилище наблюдателя для метрики скорости запуска
 */
@Suppress("UNUSED")
object StartupObseverStorage {

    /**
     * Read once during Initializer.init; assigning it after core initialization never registers
     * it.
     */
    private var observer: StartupObserver? = null

    /**
     * Наблюдатель для метрики скорости запуска
     *
     * @return [StartupObserver], переданный через [setObserver]
     */
    fun getObserver(): StartupObserver? = observer

    /**
     * Задаёт наблюдателя для метрики скорости запуска до инициализации ядра
     *
     * @param appObserver наблюдатель, который будет зарегистрирован в [StartupSender] при инициализации ядра
     */
    fun setObserver(appObserver: StartupObserver) {
        observer = appObserver
    }
}
