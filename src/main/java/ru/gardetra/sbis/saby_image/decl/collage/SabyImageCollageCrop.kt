package ru.gardetra.sbis.saby_image.decl.collage

import android.view.Gravity

/**
 * Обрезка изображения.
 */
sealed interface SabyImageCollageCrop {

    /**
     * Поместить изображение в границы фрейма выбранным способом [gravity].
     *
     * Могут быть использованы флаги [Gravity], например [Gravity.CENTER].
     */
    class ToBounds(val gravity: Int = Gravity.CENTER) : SabyImageCollageCrop

    /**
     * Не производить обрезку при условии соответствия размеров фрейма квадрату.
     */
    data object SkipIfSquare : SabyImageCollageCrop
}
