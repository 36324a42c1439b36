package ru.gardetra.sbis.design.filter.decl.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Иконка для элемента селектора.
 */
sealed interface SbisFilterSelectorItemImage : Parcelable {

    /**
     * Иконка из шрифта Saby.
     *
     * @property icon Значение иконки.
     * @property color Цвет иконки.
     */
    @Parcelize
    data class Icon(
        val icon: SabyFontIcon,
        val color: SbisColor? = null
    ) : SbisFilterSelectorItemImage
}
