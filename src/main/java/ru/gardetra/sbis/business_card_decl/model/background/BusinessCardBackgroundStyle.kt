package ru.gardetra.sbis.business_card_decl.model.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Стиль фона визитки.
 *
 * @param type [BusinessCardBackgroundType]
 * @param color Данные для заливки однородным цветом [BusinessCardBackgroundColor]
 * @param linearGradient Данные для линейного градиента [BusinessCardLinearGradient]
 * @param radialGradient Данные для радиального градиента [BusinessCardRadialGradient]
 */
@Parcelize
data class BusinessCardBackgroundStyle(
    val type: BusinessCardBackgroundType,
    val color: BusinessCardBackgroundColor? = null,
    val linearGradient: BusinessCardLinearGradient? = null,
    val radialGradient: BusinessCardRadialGradient? = null
) : Parcelable
