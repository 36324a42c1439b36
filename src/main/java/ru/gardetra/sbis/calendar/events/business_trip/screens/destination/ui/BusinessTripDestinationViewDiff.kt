/*
 * Renders a model by passing it to every binder collected through the inherited DiffBuilder. The
 * file-level suppression lets this class read the builder's internal binders list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/** Implementation of a composite [ViewRenderer] for [BusinessTripDestinationView]. */
internal class BusinessTripDestinationViewDiff :
    DiffBuilder<BusinessTripDestinationView.Model>(),
    ViewRenderer<BusinessTripDestinationView.Model> {
    /**
     * Binders run in the order their diff calls registered them, and each calls its setter only
     * when its selected value has changed.
     */
    override fun render(model: BusinessTripDestinationView.Model) {
        (this as DiffBuilder<BusinessTripDestinationView.Model>).binders.forEach { it.render(model) }
    }
}
