package ru.gardetra.sbis.socnet_rating.view

import androidx.annotation.StyleRes

import java.io.Serializable

import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.socnet_rating.data.model.RatingType

/**
 * Фабрика стилей для иконок реакции и текста рядом.
 */
interface RatingStyleFactory : Serializable {

    /** Иконки для указанного типам рейтинга. */
    data class Icons(
        val iconOff: SabyFontIcon,
        val iconOn: SabyFontIcon,
    )

    /**
     * Предоставление иконок для указанного типа рейтинга.
     * @param type тип рейтинга
     */
    fun createIcons(type: RatingType): Icons

    /**
     * Предоставление стиля для указанного типа рейтинга.
     * @param type тип рейтинга
     */
    @StyleRes
    fun createStyle(type: RatingType): Int

    /**
     * Предоставление стиля для текстового представления рейтинга с указанным типом рейтинга.
     */
    @StyleRes
    fun createTextAppearanceStyle(type: RatingType): Int
}
