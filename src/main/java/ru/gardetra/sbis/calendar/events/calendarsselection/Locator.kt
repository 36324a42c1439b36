package ru.gardetra.sbis.calendar.events.calendarsselection

import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Модель позиционирования
 * @constructor
 * @param horizontalLocator горизонтальная граница
 * @param verticalLocator вертикальная граница
 * @param maxHeight максимальная высота
 */
internal data class Locator(
    val horizontalLocator: HorizontalLocator,
    val verticalLocator: VerticalLocator,
    val maxHeight: Int
)
