package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Store для бизнес-логики.
 */
internal interface GoskeyWaitingStore :
    Store<GoskeyWaitingIntent, GoskeyWaitingState, GoskeyWaitingLabel>
