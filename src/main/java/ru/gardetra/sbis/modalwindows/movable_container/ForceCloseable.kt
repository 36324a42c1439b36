package ru.gardetra.sbis.modalwindows.movable_container

/**
 * Контейнер, который можно закрыть, не спрашивая содержимое о готовности к закрытию.
 */
interface ForceCloseable {

    /** Закрыть контейнер. */
    fun forceClose()
}
