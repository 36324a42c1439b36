package ru.gardetra.sbis.common.files_selection_pane.data

import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Локаторы, по которым панель показывается в контейнере.
 *
 * @property horizontalLocator локатор по горизонтали.
 * @property verticalLocator локатор по вертикали.
 */
data class Locator(
    val horizontalLocator: HorizontalLocator,
    val verticalLocator: VerticalLocator
)
