package ru.gardetra.sbis.edo.wizard.impl

/**
 * Обработчик события навигации назад в мастере.
 */
internal interface BackNavigationEventHandler {

    /**
     * Обработать нажатие назад: мастер переходит к предыдущему шагу или завершается.
     */
    fun onBackNavigationEvent()
}
