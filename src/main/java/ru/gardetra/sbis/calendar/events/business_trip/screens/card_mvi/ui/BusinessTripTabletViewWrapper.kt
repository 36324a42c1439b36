/*
 * Fits the shared card view contract to the tablet layout, where every member is a getter reading
 * straight from the tablet fragment binding. Here the movable panel content is part of the
 * inflated layout as a nested binding, so this wrapper inflates nothing itself and sets no peek
 * heights. The secondary constructor inflates without attaching to the container, leaving
 * placement to the caller.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.calendar.date.view.year.YearPicker
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripCardFragmentTabletBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripCardMovablePanelContentBinding
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Обертка для тех View которые используются только на планшетах для отображения карточки командировки.
 *
 * @param binding View главной view страницы.
 */
class BusinessTripTabletViewWrapper(
    override val binding: BusinessTripCardFragmentTabletBinding
) : BusinessTripViewWrapper<BusinessTripCardFragmentTabletBinding> {
    /**
     * Создание и инициализация нового экземпляра [BusinessTripTabletViewWrapper].
     *
     * @param inflater инфлейтер для разворачивания view карточки командировки;
     * @param container представление-родитель контейнера фрагмента (nullable).
     */
    constructor(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) : this(BusinessTripCardFragmentTabletBinding.inflate(inflater, container, false))

    override val toolbar: SbisTopNavigationView
        get() = binding.businessTripCardToolbar
    override val monthPicker: YearPicker
        get() = binding.businessTripCardMonthPicker
    override val addEntityButton: SbisRoundButton
        get() = binding.businessTripCardFloatingButtonsPanel.businessTripCardAddEntityButton
    override val addAttachmentsButton: SbisRoundButton
        get() = binding.businessTripCardFloatingButtonsPanel.businessTripCardAddAttachmentButton
    override val nonClickableZone: View
        get() = binding.businessTripNonClickableZone
    /**
     * Comes from the tablet layout itself, so unlike the phone wrapper no separate inflation or
     * container is involved.
     */
    override val panelBinding: BusinessTripCardMovablePanelContentBinding
        get() = binding.businessTripCardMovablePanelContent
    override val progressBar: View
        get() = binding.businessTripProgressBar
    override val stubView: StubView
        get() = binding.stubView
}
