/*
 * Makes a MVIKotlin diff builder act as the card's ViewRenderer, so each rendered model reaches
 * every registered binder.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

class BusinessTripCardModelDiff : DiffBuilder<BusinessTripCardView.Model>(),
    ViewRenderer<BusinessTripCardView.Model> {

    override fun render(model: BusinessTripCardView.Model) {
        // Each binder compares its own part of the model and applies only changes.
        for (binder in binders) {
            binder.render(model)
        }
    }
}
