@file:JvmName("DocRegistryCellStatusIconKt")

package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Создать обычную иконку статуса.
 * @see DocRegistryCellStatusIcon.Def
 */
@Deprecated("Используйте DocRegistryCellStatusIcon.Def")
@Suppress("FunctionName")
fun DocRegistryCellStatusIcon(
    icon: SabyFontIcon,
    color: SbisColor,
    contentDesc: SbisString? = null
) = DocRegistryCellStatusIcon.Def(icon, color, contentDesc)

/**
 * Создать обычную иконку статуса.
 * @see DocRegistryCellStatusIcon.Def
 */
@Deprecated("Используйте DocRegistryCellStatusIcon.Def")
@Suppress("FunctionName")
fun DocRegistryCellStatusIcon(
    icon: SabyFontIcon,
    @AttrRes colorAttrRes: Int,
    contentDesc: SbisString? = null
) = DocRegistryCellStatusIcon.Def(icon, SbisColor.Attr(colorAttrRes), contentDesc)
