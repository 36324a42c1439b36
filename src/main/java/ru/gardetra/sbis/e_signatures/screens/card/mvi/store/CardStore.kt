package ru.gardetra.sbis.e_signatures.screens.card.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardIntent
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardLabel
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardState

/**
 * MVI-store экрана карточки сертификата.
 */
internal interface CardStore : Store<CardIntent, CardState, CardLabel>
