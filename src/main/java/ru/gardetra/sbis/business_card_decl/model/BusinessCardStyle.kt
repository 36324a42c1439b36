package ru.gardetra.sbis.business_card_decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardBackgroundStyle

/**
 * Стиль визитки. Цвета заданы строками.
 *
 * @property accent акцентный цвет
 * @property background цвет фона
 * @property backgroundStyle стиль фона
 * @property backgroundTexture текстура фона
 * @property backgroundImage изображение фона
 * @property buttonTextColor цвет текста кнопок
 * @property dominantColorRGB преобладающий цвет
 * @property headers цвет заголовков
 * @property text цвет текста
 */
@Parcelize
data class BusinessCardStyle(
    val accent: String? = null,
    val background: String? = null,
    val backgroundStyle: BusinessCardBackgroundStyle? = null,
    val backgroundTexture: String? = null,
    val backgroundImage: String? = null,
    val buttonTextColor: String? = null,
    val dominantColorRGB: String? = null,
    val headers: String? = null,
    val text: String? = null
) : Parcelable
