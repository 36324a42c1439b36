/*
 * Holds the default icon, label string resource and icon colour theme attribute for the phone
 * entry of the contact menu.
 */
package ru.gardetra.sbis.clients_representative_create.model

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * iconColorAttr is a theme attribute id, not a colour, so the shown colour depends on the theme
 * that resolves it.
 */
data class PhoneItem(
    override val icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_Call,
    @StringRes override val textRes: Int = R.string.clients_views_phone_title,
    @AttrRes override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.primaryIconColor
) : ContactMenuItem
