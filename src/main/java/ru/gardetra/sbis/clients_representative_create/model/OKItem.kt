/*
 * Holds the default icon, label string resource and secondary icon colour theme attribute for the
 * OKItem entry of the contact menu.
 */
package ru.gardetra.sbis.clients_representative_create.model

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Because this is a data class, two instances built with the defaults compare equal.
 */
data class OKItem(
    override val icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_odnoklassniki,
    @StringRes override val textRes: Int = R.string.clients_views_ok_title,
    @AttrRes override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.secondaryIconColor
) : ContactMenuItem
