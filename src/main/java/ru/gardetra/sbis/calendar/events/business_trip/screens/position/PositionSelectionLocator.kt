package ru.gardetra.sbis.calendar.events.business_trip.screens.position

import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator

/**
 * Расположение для меню с выбором должности сотрудника
 */
internal data class PositionSelectionLocator(
    val horizontalLocator: AnchorHorizontalLocator,
    val verticalLocator: AnchorVerticalLocator
)
