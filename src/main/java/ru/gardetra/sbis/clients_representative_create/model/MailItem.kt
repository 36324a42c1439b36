/*
 * Holds the default icon, label string resource and icon colour theme attribute for the email
 * entry of the contact menu, exposed through ContactMenuItem.
 */
package ru.gardetra.sbis.clients_representative_create.model

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Defaults to the primary icon colour, which among these items only PhoneItem shares.
 */
data class MailItem(
    override val icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_Email,
    @StringRes override val textRes: Int = R.string.clients_views_email_title,
    @AttrRes override val iconColorAttr: Int = ru.gardetra.sbis.design.R.attr.primaryIconColor
) : ContactMenuItem
