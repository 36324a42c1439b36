/*
 * Describes one parcelable entry; a new instance is a PARTICIPANT with an empty name, daily
 * allowance off, and a null icon and ids.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class BtPlusItem (
    var type: BtPlusItemType = BtPlusItemType.PARTICIPANT,
    var name: String = "",
    var icon: kotlin.String? = null,
    var expenseItemId: kotlin.Long? = null,
    var dailyAllowance: Boolean = false,
    var accountId: kotlin.Long? = null
) : Parcelable
