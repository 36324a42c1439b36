package ru.gardetra.sbis.swipeablelayout.autotest

/**
 * Интерфейс для включения расширенного логирования
 * для быстрого поиска багов разработчиком или тестировщиком во время отладки UI автотеста.
 *
 * <p>
 *   Класс не имеет использования в production-коде и предназначен для поиска багов во время локального запуска UI автотестов.
 * </p>
 */
interface SwipeableLayoutLogSwitcher {

    /**
     * Включить или выключить расширенное логирование работы компонента.
     *
     * @param enabled состояние переключателя. true - включить, false - выключить.
     */
    fun enableExtendedLogs(enabled: Boolean)
}
