/*
 * Executor for the card store; it overrides nothing and keeps the base class's default handling.
 */
package ru.gardetra.sbis.document.card.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.document.card.CardStoreIntent
import ru.gardetra.sbis.document.card.CardStoreLabel

internal class CardStoreExecutor : CoroutineExecutor<CardStoreIntent, CardStoreAction, CardStoreState, CardStoreMessage, CardStoreLabel>()
