/*
 * Gets the card store for a fragment through provideStore, keyed by the CardStore type. The
 * builder lambda wraps the given navigator in a CardStoreImpl.
 */
package ru.gardetra.sbis.document.card.store

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.document.card.ui.CardNavigator
import ru.gardetra.sbis.mvi_extension.provideStore

internal fun Fragment.createCardStore(
    cardNavigator: CardNavigator
): CardStore =
        provideStore(this,
                CardStore::class
        ) { keeper ->
            CardStoreImpl(
                    cardNavigator
            )
        }
