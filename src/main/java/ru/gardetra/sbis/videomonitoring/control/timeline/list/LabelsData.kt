package ru.gardetra.sbis.videomonitoring.control.timeline.list

import android.util.Range

import androidx.annotation.Px

/**
 * Данные для построения лейблов временной шкалы.
 *
 * @property width Ширина отрезка построения лейблов.
 * @property serifPattern Паттерн отрисовки засечек на лейбле.
 * @property items Данные лейблов, отображаемых на текущем отрезке.
 */
internal data class LabelsData(
    @Px val width: Int,
    val serifPattern: List<Line>,
    val items: List<LabelSection>
) {

    /**
     * Временные границы лейблов.
     */
    val timeSpan: Range<Long> = if (items.isNotEmpty()) {
        // Assumes items are ordered and contiguous, so the span runs from the first section's
        // start to the last section's end.
        Range(items.first().from, items.last().to)
    } else {
        // With no items, the span is the zero-length range 0..0.
        Range(0L, 0L)
    }

    internal companion object {
        val empty = LabelsData(0, listOf(), listOf())
    }

}
