package ru.gardetra.sbis.design.theme.global_variables

import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Интерфейс для преобразования цвета из [attrProvider]
 * Любой цвет из этого класса должен имплементировать этот интерфейс
 *
 * @property attrProvider контейнер аттрибута цвета [attrColor]
 *
 */
interface EnumColor : SbisColor {
    val attrProvider: AttrProvider

    /**
     * Parcelable, so the attribute reference can travel in a Bundle or Intent along with the
     * color.
     */
    @Parcelize
    class AttrProvider(@AttrRes val attrColor: Int) : Parcelable
}
