package ru.gardetra.sbis.design.utils.theme

import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Компонент, высота которого задаётся моделью высоты [SIZE].
 */
interface AbstractHeightCompatibilityView<SIZE : AbstractHeightModel> {

    /**
     * Размерная модель компонента.
     */
    var size: SIZE
}
