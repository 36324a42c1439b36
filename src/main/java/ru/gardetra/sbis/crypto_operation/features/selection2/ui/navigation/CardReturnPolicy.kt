package ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation

/**
 * Описывает политику изменения контекста при возврате с экрана карточки сертификата.
 */
enum class CardReturnPolicy {

    /** Обновить экран. */
    REFRESH
}
