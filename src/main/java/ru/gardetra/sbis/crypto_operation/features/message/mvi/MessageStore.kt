package ru.gardetra.sbis.crypto_operation.features.message.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стор логики отображения сообщения.
 */
internal interface MessageStore : Store<MessageIntent, MessageState, MessageLabel>
