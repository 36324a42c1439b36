package ru.gardetra.sbis.login.verification.verify.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Внутренняя модель сообщений для передачи редьюсеру результата действий.
 */
internal sealed interface Msg {

    /**
     * Смена текста валидации поля ввода
     */
    data class ChangeValidation(val value: PlatformSbisString) : Msg

    /**
     * Отображение статуса прогресса
     */
    data class InProgress(val value: Boolean) : Msg
}
