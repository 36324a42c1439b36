package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Хранилище экрана ввода доверенности.
 */
internal interface EnterPoaStore : Store<EnterPoaIntent, EnterPoaState, EnterPoaLabel>
