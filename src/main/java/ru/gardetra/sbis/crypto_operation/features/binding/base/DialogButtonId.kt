package ru.gardetra.sbis.crypto_operation.features.binding.base

/**
 * Набор идентификаторов кнопок диалоговых окон
 */
enum class DialogButtonId {
    /** Подтвердить */
    CONFIRM,

    /** Зарегистрироваться в сервисе */
    REGISTER
}
