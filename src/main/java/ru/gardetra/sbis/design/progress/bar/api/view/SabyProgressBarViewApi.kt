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
     * The annotation targets the setter parameter, so lint flags assigned values outside 0..100.
     */
    @setparam:IntRange(from = 0, to = 100)
    override var progress: Int

    /**
     * Redeclared as var, unlike the read-only base members, so View callers can change size,
     * styles and layout in place.
     */
    override var size: ProgressBarSize

    override var progressStyle: ProgressBarStyle

    override var trackStyle: ProgressBarTrackStyle

    override var layout: ProgressBarLayout

    /**
     * Установить прогресс
     *
     * @param progress процент выполнения, от 0 до 100
     * @param animate плавная анимация на изменение значения [progress], иначе изменение происходит мгновенно
     */
    fun setProgress(progress: Int, animate: Boolean) : Unit
}
