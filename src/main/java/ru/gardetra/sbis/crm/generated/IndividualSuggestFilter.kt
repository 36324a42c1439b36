/*
 * Carries the search criteria for individual suggestions as a Parcelable data class, so it can be
 * placed in Android bundles and intents.
 */
package ru.gardetra.sbis.crm.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class IndividualSuggestFilter(
        var value: String? = null,
        var responsible: Int? = null,
        var typePriority: ArrayList<ContactDataType>? = null,
        var types: ArrayList<ContactDataType>? = null,
        var onlyClients: Boolean = false,
) : Parcelable
