package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.view

import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Структура для позиционирования плюшки или попапа
 * @param horizontalLocator горизонтальное позиционирование (привязка левой/правой границы к центру)
 * @param verticalLocator вертикальное позиционирование (привязка верхнего/нижнего края к центру)
 */
data class Locator(
    val horizontalLocator: HorizontalLocator,
    val verticalLocator: VerticalLocator
)
