/*
 * Maps each RatingType to the resources that draw it: a pair of font icons, a style resource and a
 * text appearance resource. Each method is a when over the type; any type without a branch falls
 * through to else and throws UnsupportedOperationException, so callers must pass only covered
 * types. The icons and the two styles are chosen independently, so colours come only from the
 * styles. The class is open, so a subclass can override individual mappings.
 */
package ru.gardetra.sbis.socnet_rating.view

import androidx.annotation.StyleRes

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.data.model.RatingType.ANGRY
import ru.gardetra.sbis.socnet_rating.data.model.RatingType.COMMENT
import ru.gardetra.sbis.socnet_rating.data.model.RatingType.DISLIKE
import ru.gardetra.sbis.socnet_rating.data.model.RatingType.LAUGH
import ru.gardetra.sbis.socnet_rating.data.model.RatingType.LIKE
import ru.gardetra.sbis.socnet_rating.data.model.RatingType.SHOCKED
import ru.gardetra.sbis.socnet_rating.data.model.RatingType.VIEW

/**
 * Реализация фабрики стилей для иконок реакции и текста рядом. Иконки и текст при этом не взаимодействуют друг с другом,
 * в том числе по цветам. Цвета выбираются отдельно в соответствующих стилях.
 */
open class DefaultRatingStyleFactory : RatingStyleFactory {

    /**
     * Seven types are covered: LIKE, LAUGH, ANGRY, SHOCKED, COMMENT, VIEW and DISLIKE; iconOff and
     * iconOn give the two states of each reaction.
     */
    override fun createIcons(type: RatingType): RatingStyleFactory.Icons = when (type) {
        LIKE -> RatingStyleFactory.Icons(iconOff = SabyIcon.Icon.thumbUp2, iconOn = SabyIcon.Icon.thumbUp)
        LAUGH -> RatingStyleFactory.Icons(iconOff = SabyIcon.Icon.emoiconLaugh, iconOn = SabyIcon.Icon.emoiconLaughInvert)
        ANGRY -> RatingStyleFactory.Icons(iconOff = SabyIcon.Icon.emoiconAngry, iconOn = SabyIcon.Icon.emoiconAngryInvert)
        SHOCKED -> RatingStyleFactory.Icons(iconOff = SabyIcon.Icon.emoiconShocked, iconOn = SabyIcon.Icon.emoiconShockedInvert)
        // COMMENT and VIEW use the same icon for both states, so their icon does not change
        // between states.
        COMMENT -> RatingStyleFactory.Icons(iconOff = SabyIcon.Icon.emptyMessage, iconOn = SabyIcon.Icon.emptyMessage)
        VIEW -> RatingStyleFactory.Icons(iconOff = SabyIcon.Icon.eye, iconOn = SabyIcon.Icon.eye)
        DISLIKE -> RatingStyleFactory.Icons(iconOff = SabyIcon.Icon.thumbDown2, iconOn = SabyIcon.Icon.thumbDown)
        else -> throw UnsupportedOperationException()
    }

    /**
     * Covers the same seven types as createIcons, each with its own style resource.
     */
    @StyleRes
    override fun createStyle(type: RatingType): Int = when (type) {
        LIKE -> R.style.SocnetRatingStyle_Like
        LAUGH -> R.style.SocnetRatingStyle_Laugh
        ANGRY -> R.style.SocnetRatingStyle_Angry
        SHOCKED -> R.style.SocnetRatingStyle_Shocked
        COMMENT -> R.style.SocnetRatingStyle_Comment
        VIEW -> R.style.SocnetRatingStyle_View
        DISLIKE -> R.style.SocnetRatingStyle_Dislike
        else -> throw UnsupportedOperationException()
    }

    /**
     * Covers six types; COMMENT has no branch here, so createTextAppearanceStyle(COMMENT) reaches
     * else and throws.
     */
    @StyleRes
    override fun createTextAppearanceStyle(type: RatingType): Int = when (type) {
        LIKE -> R.style.SocnetRatingTextAppearance_Like
        LAUGH -> R.style.SocnetRatingTextAppearance_Laugh
        ANGRY -> R.style.SocnetRatingTextAppearance_Angry
        SHOCKED -> R.style.SocnetRatingTextAppearance_Shocked
        // VIEW maps to the text appearance resource named Seen.
        VIEW -> R.style.SocnetRatingTextAppearance_Seen
        DISLIKE -> R.style.SocnetRatingTextAppearance_Dislike
        else -> throw UnsupportedOperationException()
    }
}
