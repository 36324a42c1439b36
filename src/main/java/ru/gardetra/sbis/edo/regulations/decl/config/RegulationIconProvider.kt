package ru.gardetra.sbis.edo.regulations.decl.config

import android.os.Parcelable

import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Механизм получения представления иконки для регламента.
 */
interface RegulationIconProvider : Parcelable {

    /** Получить иконку. */
    fun getRegulationIcon(regulation: Regulation): SabyFontIcon?

}
