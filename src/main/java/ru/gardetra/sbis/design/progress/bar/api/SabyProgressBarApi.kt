package ru.gardetra.sbis.design.progress.bar.api

import androidx.annotation.IntRange

/**
 * Индикатор прогресса.
 */
interface SabyProgressBarApi {

    /** Процент заполнения. */
    @get:IntRange(from = 0, to = 100) val progress: Int

    /** Размер в котором показывать. */
    val size: ProgressBarSize

    /** Стиль цвета. */
    val progressStyle: ProgressBarStyle

    /** Стиль подложки. */
    val trackStyle: ProgressBarTrackStyle

    /** Внешний вид. */
    val layout: ProgressBarLayout
}
