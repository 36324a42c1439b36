package ru.gardetra.sbis.calendar.events.lunch.presentation.fragment

import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/** Расположение контейнера по горизонтали и вертикали. */
data class Locator(
    val horizontalLocator: HorizontalLocator,
    val verticalLocator: VerticalLocator
)
