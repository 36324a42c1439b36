package ru.gardetra.sbis.design.header

/**
 * Шапка окна с кнопкой подтверждения.
 */
interface BaseHeader {

    /**
     * Добавить слушатель нажатия на кнопку подтверждения.
     */
    fun addAcceptListener(listener: () -> Unit)
}
