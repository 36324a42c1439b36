package ru.gardetra.sbis.motivation.feature.common.handlers

/**
 * Нажатие на кнопку попытки перезагрузить страничку.
 */
internal fun interface StubUpdateHandler {
    /**
     * Called from the retry links on the connection, service and empty stubs.
     */
    fun updatePage()
}
