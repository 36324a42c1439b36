package ru.gardetra.sbis.design.container

/**
 * Модель контейнера, доступная его контенту.
 */
interface ContainerViewModel {

    /**
     * Закрыть контейнер.
     */
    fun closeContainer()
}
