package ru.gardetra.sbis.crypto_operation.features.confirmation

/** правила, поведения конфирмейшена */
enum class ConfirmationPolicy {
    /** проверять наличие операции при возврате фокуса */
    CHECK_OPERATION_ON_FOCUS,
    /** подписываться на операцию при возврате фокуса */
    ADD_OPERATION_SUBSCRIPTION_ON_FOCUS,
    /** сохранять подписку на операцию при уходе фокуса */
    KEEP_OPERATION_SUBSCRIPTION_ON_UNFOCUS,
    /** освобождать операцию при закрытии */
    DISPOSE_OPERATION_ON_CLOSE,
    /** отсоединять подтверждение при закрытии */
    DETACH_ON_CLOSE
}
