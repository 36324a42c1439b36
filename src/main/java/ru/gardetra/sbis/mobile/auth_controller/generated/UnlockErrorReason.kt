package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Причина ошибки
 */
@Keep
enum class UnlockErrorReason {
    /**
     * Неизвестная ошибка
     */
    UNKNOWN,

    /**
     * Неверный пин
     */
    WRONG_CODE,

    /**
     * Привышено количество попыток
     */
    ATTEMPTS_EXCEEDED,

    /**
     * Требуется пин-код
     */
    PIN_CODE_REQUIRED,

    /**
     * Исчерпано количество попыток ввода пин-кода
     */
    PIN_ATTEMPTS_EXCEEDED;
}
