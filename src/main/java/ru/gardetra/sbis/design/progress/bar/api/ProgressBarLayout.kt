package ru.gardetra.sbis.design.progress.bar.api

/**
 * Внешний вид планки прогресса: стандартный или компактный.
 *
 * @see SabyProgressBarApi.layout
 */
sealed class ProgressBarLayout(
    internal val isVisiblePercent: Boolean,
    internal val infoLeft: ProgressBarInfoTextProvider?,
    internal val infoRight: ProgressBarInfoTextProvider?
) {

    /**
     * Обычный вид с возможностью отображать информационную плашку курсора из 2 полей: левого и правого.
     *
     * @param isVisiblePercent видимость плашки курсора.
     * @param infoLeft провайдер текста левого поля курсора.
     * @param infoRight провайдер текста правого поля курсора.
     */
    class Default(
        isVisiblePercent: Boolean,
        infoLeft: ProgressBarInfoTextProvider? = null,
        infoRight: ProgressBarInfoTextProvider? = null
    ) : ProgressBarLayout(isVisiblePercent, infoLeft, infoRight)

    /**
     * Компактный вид с возможность отображения информационной плашки курсора из 1 поля.
     *
     * @param isVisiblePercent видимость плашки курсора.
     * @param infoRight провайдер текста правого поля курсора.
     */
    class Compact(
        isVisiblePercent: Boolean,
        infoRight: ProgressBarInfoTextProvider? = null
    ) : ProgressBarLayout(isVisiblePercent, null, infoRight)
}
