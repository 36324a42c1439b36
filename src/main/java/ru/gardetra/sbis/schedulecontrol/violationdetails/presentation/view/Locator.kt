package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Данные для расположения элементов.
 *
 * @property horizontalLocator конфигурация расположения по горизонтали.
 * @property verticalLocator конфигурация расположения по вертикали.
 *
 * @see HorizontalLocator
 * @see VerticalLocator
 */
data class Locator(
    val horizontalLocator: HorizontalLocator,
    val verticalLocator: VerticalLocator
)
