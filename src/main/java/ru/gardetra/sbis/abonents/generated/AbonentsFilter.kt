/*
 * Holds the search text, favourites flag, parent and root ids, and a list of item ids used to
 * filter abonents; it can be put into Android parcels.
 */
package ru.gardetra.sbis.abonents.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Parcelize
@Keep
data class AbonentsFilter (
	var search: String? = null,
	var onlyFavourite: Boolean = false,
	var parentId: ParcelableTuple1<String>? = null,
	var itemsIds: ArrayList<ParcelableTuple1<String>>? = null,
	var root: ParcelableTuple1<String>? = null
) : Parcelable
