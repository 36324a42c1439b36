package ru.gardetra.sbis.clients_representative_create.model

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Контакт viber
 *
 * @property icon иконка
 * @property textRes текст
 * @property iconColorAttr цвет иконки
 */
internal data class ViberItem(
    override val icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_Viber,
    @StringRes override val textRes: Int = R.string.clients_views_viber_title,
    @AttrRes override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.secondaryIconColor
) : ContactMenuItem
