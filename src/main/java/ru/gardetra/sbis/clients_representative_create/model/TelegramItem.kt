/*
 * Holds the default icon, label string resource and secondary icon colour theme attribute for the
 * TelegramItem entry of the contact menu.
 */
package ru.gardetra.sbis.clients_representative_create.model

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Any of the three defaults can be overridden per instance, and equality then covers the
 * overridden values.
 */
data class TelegramItem(
    override val icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_Telegram,
    @StringRes override val textRes: Int = R.string.clients_views_telegram_title,
    @AttrRes override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.secondaryIconColor
) : ContactMenuItem
