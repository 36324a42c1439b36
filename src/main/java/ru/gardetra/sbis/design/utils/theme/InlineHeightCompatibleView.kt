package ru.gardetra.sbis.design.utils.theme

import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/**
 * Компонент, высота которого задаётся строчной высотой [InlineHeight].
 */
interface InlineHeightCompatibleView {

    /**
     * Строчная высота компонента.
     */
    var inlineHeight: InlineHeight
}
