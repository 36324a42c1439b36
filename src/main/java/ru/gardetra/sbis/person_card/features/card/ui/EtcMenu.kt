/*
 * Lists the items of the etc menu, pairing each with a string resource for its title and a design
 * icon to show beside it.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Доступные пункты меню etc.
 */
enum class EtcMenu(@StringRes val titleRes: Int, val image: SbisMobileIcon.Icon) {
    CALENDAR(R.string.calendar_title, SbisMobileIcon.Icon.smi_CalendarMeeting),
    COPY_LINK(R.string.design_menu_item_copy_link, SbisMobileIcon.Icon.smi_link),
    SUBSCRIBE(R.string.design_menu_item_subscribe, SbisMobileIcon.Icon.smi_Subscribe),
    UNSUBSCRIBE(R.string.design_menu_item_unsubscribe, SbisMobileIcon.Icon.smi_UnSubscribe),
    PIV(R.string.design_menu_item_piv, SbisMobileIcon.Icon.smi_LikeNull),

    /**
     * COMPLAIN and COMPLAIN_USER share the smi_AlertNull icon, so only their titles tell them
     * apart.
     */
    COMPLAIN(R.string.design_menu_report_or_block, SbisMobileIcon.Icon.smi_AlertNull),
    COMPLAIN_USER(R.string.design_menu_report_user, SbisMobileIcon.Icon.smi_AlertNull),
    /**
     * BLOCK_USER and UNBLOCK_USER both use smi_Decline, so only their titles tell them apart.
     */
    BLOCK_USER(R.string.design_menu_block_user, SbisMobileIcon.Icon.smi_Decline),
    UNBLOCK_USER(R.string.design_menu_unblock_user, SbisMobileIcon.Icon.smi_Decline)
}
