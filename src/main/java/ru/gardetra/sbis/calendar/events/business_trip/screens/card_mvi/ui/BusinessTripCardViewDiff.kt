/*
 * Collects diff binders for the card model and renders each new model through them.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/** Класс-дифференциатор для модели [BusinessTripCardView.Model]. */
internal class BusinessTripCardViewDiff :
    DiffBuilder<BusinessTripCardView.Model>(),
    ViewRenderer<BusinessTripCardView.Model> {

    /**
     * Each binder gets the model and redraws only if its selected value changed.
     */
    override fun render(model: BusinessTripCardView.Model): Unit =
        binders.forEach { it.render(model) }
}
