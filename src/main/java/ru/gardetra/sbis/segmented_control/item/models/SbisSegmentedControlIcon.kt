package ru.gardetra.sbis.segmented_control.item.models

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Иконка сегмента.
 *
 * @property icon иконка шрифта.
 */
data class SbisSegmentedControlIcon(val icon: SabyFontIcon)
