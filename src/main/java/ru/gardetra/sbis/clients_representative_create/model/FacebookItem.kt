/*
 * Facebook contact menu entry; every property has a default, so FacebookItem() needs no arguments,
 * and iconColorAttr names a theme attribute.
 */
package ru.gardetra.sbis.clients_representative_create.model

import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.SbisMobileIcon.Icon

internal data class FacebookItem(
    override val icon: Icon = Icon.smi_facebook,
    override val textRes: Int = R.string.clients_views_facebook_title,
    override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.secondaryIconColor
) : ContactMenuItem
