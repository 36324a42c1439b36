/*
 * LinkedIn contact menu entry; all three properties are defaulted, so LinkedInItem() needs no
 * arguments and uses the secondary icon colour attribute.
 */
package ru.gardetra.sbis.clients_representative_create.model

import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.SbisMobileIcon.Icon

internal data class LinkedInItem(
    override val icon: Icon = Icon.smi_linkedin,
    override val textRes: Int = R.string.clients_views_linkedin_title,
    override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.secondaryIconColor
) : ContactMenuItem
