package ru.gardetra.sbis.edo.doc.card

/**
 * Ф-ия генерации сообщения для журнала о первом чтении для [DocCardReadUseCase].
 */
private object SubscribeToReadUseCaseSyncLog : () -> String by {
    "subscribeToReadUseCase read with sync"
}
