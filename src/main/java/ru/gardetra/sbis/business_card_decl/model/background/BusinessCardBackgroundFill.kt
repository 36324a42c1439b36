package ru.gardetra.sbis.business_card_decl.model.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Описание заливки заднего фона.
 *
 * @property Solid Описание сплошной заливки заднего фона бизнес-карты.
 * @property LinearGradient Описание линейной градиентной заливки заднего фона бизнес-карты.
 * @property RadialGradient Описание радиальной градиентной заливки заднего фона бизнес-карты.
 */
@Parcelize
sealed class BusinessCardBackgroundFill : Parcelable {

    /**
     * Описание сплошной заливки заднего фона бизнес-карты.
     * @property color Цвет заливки.
     */
    @Parcelize
    data class Solid(val color: String) : BusinessCardBackgroundFill()

    /**
     * Описание линейной градиентной заливки заднего фона бизнес-карты.
     * @property angle Угол направления градиента.
     * @property colorStops Стопы цвета.
     * @see BusinessCardColorStop
     */
    @Parcelize
    data class LinearGradient(val angle: Float, val colorStops: List<BusinessCardColorStop>) : BusinessCardBackgroundFill()

    /**
     * Описание радиальной градиентной заливки заднего фона бизнес-карты.
     * @property colorStops Стопы цвета.
     * @see BusinessCardColorStop
     */
    @Parcelize
    data class RadialGradient(val colorStops: List<BusinessCardColorStop>) : BusinessCardBackgroundFill()
}
