package ru.gardetra.sbis.design.progress.bar.api.compose

import ru.gardetra.sbis.design.progress.bar.api.ProgressBarLayout
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarSize
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarStyle
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarTrackStyle
import ru.gardetra.sbis.design.progress.bar.api.SabyProgressBarApi

/**
 * Состояние для редактирования [SabyProgressBar].
 *
 * @property progress процент выполнения, от 0 до 100
 * @property size размер
 * @property progressStyle вид полоски прогресс бара
 * @property trackStyle вид полоски фона прогресс бара
 * @property layout информация о компоновке прогресс бара
 * @property isAnimateChangeValue анимировать изменение [progress] прогресса
 */
data class SabyProgressBarState(
    override val progress: Int,
    override val size: ProgressBarSize = ProgressBarSize.S,
    override val progressStyle: ProgressBarStyle = ProgressBarStyle.Primary,
    override val trackStyle: ProgressBarTrackStyle = ProgressBarTrackStyle.Default,
    override val layout: ProgressBarLayout = ProgressBarLayout.Default(false),
    val isAnimateChangeValue: Boolean = false
) : SabyProgressBarApi
