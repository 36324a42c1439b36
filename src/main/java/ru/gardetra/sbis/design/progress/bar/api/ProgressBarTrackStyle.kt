package ru.gardetra.sbis.design.progress.bar.api

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цветовые стили дорожки для индикатора прогресса.
 *
 * @see SabyProgressBarApi.trackStyle
 */
sealed class ProgressBarTrackStyle(internal val color: SbisColor?) {

    /**
     * Основной.
     */
    object Primary : ProgressBarTrackStyle(StyleColor.PRIMARY.sameBackgroundColor)

    /**
     * Вторичный.
     */
    object Secondary : ProgressBarTrackStyle(StyleColor.SECONDARY.sameBackgroundColor)

    /**
     * Индикация об успехе.
     */
    object Success : ProgressBarTrackStyle(StyleColor.SUCCESS.sameBackgroundColor)

    /**
     * Индикация о предупреждении.
     */
    object Warning : ProgressBarTrackStyle(StyleColor.WARNING.sameBackgroundColor)

    /**
     * Индикация об опасности.
     */
    object Danger : ProgressBarTrackStyle(StyleColor.DANGER.sameBackgroundColor)

    /**
     * Информационный.
     */
    object Info : ProgressBarTrackStyle(StyleColor.INFO.sameBackgroundColor)

    /**
     * Бледный.
     */
    object Default : ProgressBarTrackStyle(StyleColor.PALE)

    /**
     * Кастомный. Цвет задаётся явно.
     */
    class Custom(color: SbisColor) : ProgressBarTrackStyle(color)

    /**
     * Дорожка не отображается.
     */
    object None : ProgressBarTrackStyle(null)
}
