package ru.gardetra.sbis.verification_decl.lockscreen

/**
 * Проверка пин-кода пользователей.
 */
interface PinCheckerController {

    /** Запустить проверку. */
    fun start()
}
