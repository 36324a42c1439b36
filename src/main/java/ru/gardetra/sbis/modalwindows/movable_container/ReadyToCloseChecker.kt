package ru.gardetra.sbis.modalwindows.movable_container

/**
 * Содержимое, которое решает, можно ли закрыть его контейнер.
 */
interface ReadyToCloseChecker {

    /** Можно ли закрыть контейнер сейчас. */
    fun readyToClose(): Boolean
}
