package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Публичный интерфейс хранилища, отвечающего за бизнес-логику получения состояния активации.
 */
internal interface ActivationStore : Store<ActivationIntent, ActivationState, ActivationLabel>
