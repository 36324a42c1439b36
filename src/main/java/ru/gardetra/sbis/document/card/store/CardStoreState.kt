/*
 * Store state that holds only the card's navigator, fixed at construction.
 */
package ru.gardetra.sbis.document.card.store

import ru.gardetra.sbis.document.card.ui.CardNavigator

internal class CardStoreState(val cardNavigator: CardNavigator)
