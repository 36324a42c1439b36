package ru.gardetra.sbis.design.progress.bar.api

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цветовые стили индикатора прогресса.
 *
 * @see SabyProgressBarApi.progressStyle
 */
sealed class ProgressBarStyle(internal val color: SbisColor) {

    /**
     * Основной.
     */
    object Primary : ProgressBarStyle(StyleColor.PRIMARY)

    /**
     * Вторичный.
     */
    object Secondary : ProgressBarStyle(StyleColor.SECONDARY)

    /**
     * Индикация об успехе.
     */
    object Success : ProgressBarStyle(StyleColor.SUCCESS)

    /**
     * Индикация о предупреждении.
     */
    object Warning : ProgressBarStyle(StyleColor.WARNING)

    /**
     * Индикация об опасности.
     */
    object Danger : ProgressBarStyle(StyleColor.DANGER)

    /**
     * Информационный.
     */
    object Info : ProgressBarStyle(StyleColor.INFO)

    /**
     * Кастомный. Цвет задаётся явно.
     */
    class Custom(color: SbisColor) : ProgressBarStyle(color)
}
