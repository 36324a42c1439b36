package ru.gardetra.sbis.verification_decl.lockscreen

import java.util.UUID

/**
 * Проверка пин-кода пользователей.
 */
interface PinCheckerController {

    /** Запустить проверку. */
    fun start()

    /** Событие для пользователя [uuid]. */
    fun onEvent(uuid: UUID)
}
