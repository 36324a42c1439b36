package ru.gardetra.sbis.e_signatures.screens.card.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardController
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardView
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardFragment

/** Фабрика [CardController]. */
@AssistedFactory
internal interface CardControllerAssistedFactory {

    /** Создаёт [CardController]. */
    fun create(
        fragment: CardFragment,
        viewFactory: (View) -> CardView
    ): CardController
}
