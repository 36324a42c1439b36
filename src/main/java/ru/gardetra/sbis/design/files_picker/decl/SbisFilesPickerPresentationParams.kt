package ru.gardetra.sbis.design.files_picker.decl

import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Параметры отображения компонента выбора файлов на планшете.
 *
 * @property horizontalLocator расположение по горизонтали.
 * @property verticalLocator расположение по вертикали.
 */
data class SbisFilesPickerPresentationParams(
    val horizontalLocator: HorizontalLocator,
    val verticalLocator: VerticalLocator
)
