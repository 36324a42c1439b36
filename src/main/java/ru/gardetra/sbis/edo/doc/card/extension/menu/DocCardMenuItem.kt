package ru.gardetra.sbis.edo.doc.card.extension.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Данные для элемента меню.
 *
 * @param title Название пункта меню.
 * @param icon Иконка.
 * @param titleColor Цвет названия.
 * @param iconColor Цвет иконки.
 * @param closeMenuOnClick Нужно ли закрывать меню при нажатии.
 * @param click Коллбек нажатия.
 */
@Parcelize
class DocCardMenuItem(
    val title: PlatformSbisString,
    val icon: SabyFontIcon?,
    val titleColor: SbisColor? = null,
    val iconColor: SbisColor? = null,
    val closeMenuOnClick: Boolean = true,
    val click: DocCardMenuHost.() -> Unit
) : Parcelable
