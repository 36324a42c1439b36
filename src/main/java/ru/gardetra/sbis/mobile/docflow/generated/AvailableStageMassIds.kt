/*
 * Groups two cloud ids, both zero by default, with an ourOrgId that stays null unless set.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
data class AvailableStageMassIds(
    var docCloudId: Long = 0,
    var eventCloudId: Long = 0,
    var ourOrgId: Long? = null
)
