package ru.gardetra.sbis.crypto_operation.features.binding.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Хранилище привязки.
 */
internal interface BindingStore : Store<BindingIntent, BindingState, BindingLabel>
