/*
 * Holds an invitation's type, buttons, follow flag, and optional address and business type; by
 * default it is SIMPLE with no buttons and no values set.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class Invitation (
    var type: InvitationType = InvitationType.SIMPLE,
    var buttons: ArrayList<FeedButton> = ArrayList(),
    var isFollow: Boolean = false,
    var address: String? = null,
    var businessType: String? = null) {
}
