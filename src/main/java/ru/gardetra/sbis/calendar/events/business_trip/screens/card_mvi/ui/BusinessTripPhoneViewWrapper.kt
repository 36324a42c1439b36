/*
 * Fits the shared card view contract to the phone layout, where most views are read on demand from
 * the fragment binding, some through the nested floating buttons panel. The movable panel content
 * is the exception: it is inflated once during construction into the panel's content container and
 * then held. The init block then gives the movable panel its two peek heights. The secondary
 * constructor inflates the fragment without attaching it to the container, so the caller decides
 * where the root goes.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.calendar.date.view.year.YearPicker
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripCardFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripCardMovablePanelContentBinding
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Обертка для тех View которые используются только на телефонах для отображения карточки командировки.
 *
 * @param binding View главной view страницы.
 */
class BusinessTripPhoneViewWrapper(
    override val binding: BusinessTripCardFragmentBinding,
    private val smallPeekHeight: MovablePanelPeekHeight,
    private val expandedPeekHeight: MovablePanelPeekHeight
) : BusinessTripViewWrapper<BusinessTripCardFragmentBinding> {
    /**
     * Создание и инициализация нового экземпляра [BusinessTripPhoneViewWrapper].
     *
     * @param inflater инфлейтер для разворачивания view карточки командировки;
     * @param container представление-родитель контейнера фрагмента (nullable);
     * @param smallPeekHeight состояние с маленькой высотой MovablePanel;
     * @param expandedPeekHeight состояние с полной высотой MovablePanel.
     */
    constructor(
        inflater: LayoutInflater,
        container: ViewGroup?,
        smallPeekHeight: MovablePanelPeekHeight,
        expandedPeekHeight: MovablePanelPeekHeight
    ) : this(BusinessTripCardFragmentBinding.inflate(inflater, container, false), smallPeekHeight, expandedPeekHeight)

    /**
     * Each getter re-reads a binding field on access; these fields are fixed after inflation, so
     * repeated reads return the same view.
     */
    override val toolbar: SbisTopNavigationView
        get() = binding.businessTripCardToolbar
    override val monthPicker: YearPicker
        get() = binding.businessTripCardMonthPicker
    /**
     * Both round buttons sit inside the floating buttons panel's nested binding, hence the
     * two-step lookup.
     */
    override val addEntityButton: SbisRoundButton
        get() = binding.businessTripCardFloatingButtonsPanel.businessTripCardAddEntityButton
    override val addAttachmentsButton: SbisRoundButton
        get() = binding.businessTripCardFloatingButtonsPanel.businessTripCardAddAttachmentButton
    override val nonClickableZone: View
        get() = binding.businessTripNonClickableZone
    /**
     * Inflated eagerly from the root's context with attachToRoot true, so the content is already
     * added to the panel container when construction ends, and every read returns this one
     * binding.
     */
    override val panelBinding: BusinessTripCardMovablePanelContentBinding = BusinessTripCardMovablePanelContentBinding.inflate(
        LayoutInflater.from(binding.root.context), binding.businessTripCardMovablePanel.contentContainer, true
    )
    override val progressBar: View
        get() = binding.businessTripProgressBar
    override val stubView: StubView
        get() = binding.stubView

    /**
     * Runs after panelBinding because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    init {
        // Limits the panel to exactly these two heights, small first and expanded second, and
        // passes the small one again as the separate argument.
        binding.businessTripCardMovablePanel.setPeekHeightList(
            listOf(smallPeekHeight, expandedPeekHeight),
            smallPeekHeight
        )
    }
}
