/*
 * Holds the default icon, label string resource and secondary icon colour theme attribute for the
 * OtherItem entry of the contact menu.
 */
package ru.gardetra.sbis.clients_representative_create.model

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.clients_representative_create.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Unlike every other item here, its label string comes from this module's own R class rather than
 * from clients_views.
 */
data class OtherItem(
    override val icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_moreSmall,
    @StringRes override val textRes: Int = R.string.clients_representative_create_menu_item_other,
    @AttrRes override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.secondaryIconColor
) : ContactMenuItem
