package ru.gardetra.sbis.design.progress.bar.api.view

import androidx.annotation.IntRange
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarLayout
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarSize
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarStyle
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarTrackStyle
import ru.gardetra.sbis.design.progress.bar.api.SabyProgressBarApi

/**
 * Инкапсулирует публичное API компонента [SabyProgressBar] для использования из View-системы.
 * Отсутствует в compose ветке, она предоставляет другие способы итеропирации компонента.
 */
interface SabyProgressBarViewApi : SabyProgressBarApi {

    /**
     * Установить прогресс без анимации.
     *
     * @param percentPoints процент выполнения, от 0 до 100
     */
    fun setProgress(@IntRange(from = 0, to = 100) percentPoints: Int)

    /** Установить размер. */
    fun setSize(size: ProgressBarSize)

    /** Установить стиль цвета. */
    fun setProgressStyle(progressStyle: ProgressBarStyle)

    /** Установить стиль подложки. */
    fun setTrackStyle(trackStyle: ProgressBarTrackStyle)

    /** Установить внешний вид. */
    fun setLayout(layout: ProgressBarLayout)

    /**
     * Установить прогресс
     *
     * @param progress процент выполнения, от 0 до 100
     * @param animate плавная анимация на изменение значения [progress], иначе изменение происходит мгновенно
     */
    fun setProgress(progress: Int, animate: Boolean) : Unit
}
