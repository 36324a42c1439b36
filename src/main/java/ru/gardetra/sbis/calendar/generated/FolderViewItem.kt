/*
 * Holds a folder's name, chief name, employee count and search highlights, stored as integer pairs
 * per field.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Every property has a default, so the class can be built with no arguments.
 */
@Keep
data class FolderViewItem(
	var name :String = "",
	var chiefName :String = "",
	var employeesCount :Long = 0L,
	var searchHighlights :HashMap<FolderViewItemSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf()
)
