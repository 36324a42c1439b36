/*
 * MVI view for the card's model and events, with no members beyond BaseMviView.
 */
package ru.gardetra.sbis.document.card.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.document.card.CardStoreEvent
import ru.gardetra.sbis.document.card.CardStoreModel

internal class CardStoreViewImpl : BaseMviView<CardStoreModel, CardStoreEvent>()
