package ru.gardetra.sbis.design.tags.ellipsize_container.contract

import ru.gardetra.sbis.design.theme.Direction
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.Orientation

/** конфигурация контейнера */
data class EllipsizableContainerConfig(
    val orientation: Orientation = Orientation.HORIZONTAL,
    val direction: Direction = Direction.LEFT_TO_RIGHT,
    val alignment: HorizontalAlignment = HorizontalAlignment.LEFT,
)
