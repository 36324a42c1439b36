package ru.gardetra.sbis.verification_decl.onboarding_tour.data

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Тип кнопки баннера.
 * @property caption описание содержимого кнопки
 */
enum class BannerButtonType(var caption : Caption? = null) {
    /**
     * Entries are shared singletons and caption is mutable, so a caption set on an entry is seen
     * everywhere that entry is used. Each entry's caption starts as null.
     */
    CLOSE,
    SKIP,
    NONE;

    /**
     * Общий интерфейс для описания типа.
     */
    interface Caption {

        /**
         * Тип - иконка.
         */
        class Icon(val icon: SabyFontIcon) : Caption

        /**
         * Тип - текст.
         */
        class Text(val text: SbisString) : Caption
    }
}
