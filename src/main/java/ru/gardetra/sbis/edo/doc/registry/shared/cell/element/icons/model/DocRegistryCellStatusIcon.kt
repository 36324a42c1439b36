package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Иконка статуса документа.
 * @property contentDesc Текстовое описание иконки для спецвозможностей.
 *
 * @see Def
 * @see Background
 */
sealed interface DocRegistryCellStatusIcon {

    /** Обычная иконка статуса. */
    class Def(
        val icon: SabyFontIcon,
        val color: SbisColor,
        override val contentDesc: SbisString? = null
    ) : DocRegistryCellStatusIcon

    /**
     * Иконка статуса в виде фона.
     */
    class Background(
        val drawable: Drawable,
        override val contentDesc: SbisString? = null
    ) : DocRegistryCellStatusIcon

    /**
     * Declared on the sealed interface so callers can read the accessibility text of either
     * variant without checking its type; null means no description.
     */
    val contentDesc: SbisString?
}
