package ru.gardetra.sbis.segmented_control.item.models

/**
 * Заголовок сегмента.
 *
 * @property text текст заголовка.
 */
data class SbisSegmentedControlTitle(val text: CharSequence)
