/*
 * Instagram contact menu entry; all three properties are defaulted, so InstagramItem() needs no
 * arguments and uses the secondary icon colour attribute.
 */
package ru.gardetra.sbis.clients_representative_create.model

import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.SbisMobileIcon.Icon

internal data class InstagramItem(
    override val icon: Icon = Icon.smi_Instagram,
    override val textRes: Int = R.string.clients_views_instagram_title,
    override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.secondaryIconColor
) : ContactMenuItem
