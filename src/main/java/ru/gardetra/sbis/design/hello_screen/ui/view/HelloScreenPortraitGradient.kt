package ru.gardetra.sbis.design.hello_screen.ui.view

/**
 * Используемый градиент фона на экране hello.
 */
internal sealed class HelloScreenPortraitGradient(open val gradientModel: GradientModel?){
    /**
     * Градиент отсутствует.
     */
    object None: HelloScreenPortraitGradient(null)

    /**
     * Используется градиент для телефонов.
     */
    data class Phone(override val gradientModel: GradientModel): HelloScreenPortraitGradient(gradientModel)

    /**
     * Используется градиент для планшета.
     */
    data class Tablet(override val gradientModel: GradientModel?): HelloScreenPortraitGradient(gradientModel)

}
