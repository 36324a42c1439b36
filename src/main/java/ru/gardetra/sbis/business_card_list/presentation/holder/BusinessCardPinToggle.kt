package ru.gardetra.sbis.business_card_list.presentation.holder

import ru.gardetra.sbis.business_card_decl.model.BusinessCard

/** Публикует нажатие на закрепление визитки вместе с её новым состоянием закреплённости. */
internal class BusinessCardPinToggle(
    private val holder: BusinessCardHolder,
    private val card: BusinessCard,
    private val newPinnedState: Boolean
) {

    suspend fun emit() {
        // The pair holds the card id first and the pinned state to apply second.
        holder.clicksWrapper.businessCardPinnedClicks.emit(card.businessCardId to newPinnedState)
    }

}
