package ru.gardetra.sbis.main_screen.widget.data.contract

/**
 * Контракт обработки неотлавливаемых исключений.
 */
internal interface UncaughtExceptionHandlerInstaller {
    /**
     * Инициализировать обработчик.
     */
    fun install()
}
