/*
 * Declares the views a business-trip card screen exposes, so code that drives the card can reach
 * the movable panel's binding, the month picker (typed as YearPicker), the toolbar, both add
 * buttons, the stub and the progress indicator without depending on the concrete binding type
 * VIEW_BINDING.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import android.view.View
import ru.gardetra.sbis.calendar.date.view.year.YearPicker
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripCardMovablePanelContentBinding
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Обертка для доступа к View отображения карточки командировки.
 *
 * @property binding вью-биндинг
 */
interface BusinessTripViewWrapper<VIEW_BINDING> {
    val binding: VIEW_BINDING
    val nonClickableZone: View
    val panelBinding: BusinessTripCardMovablePanelContentBinding
    val monthPicker: YearPicker
    val toolbar: SbisTopNavigationView
    val addEntityButton: SbisRoundButton
    val addAttachmentsButton: SbisRoundButton
    val stubView: StubView
    val progressBar: View
}
