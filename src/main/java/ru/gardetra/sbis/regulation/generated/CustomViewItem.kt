/*
 * Holds one custom view entry with an id and a title, plus lists of integer pairs for search
 * matches keyed by searchable field; all three default to empty values.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.CXX.ParcelableTuple2

@Keep
data class CustomViewItem (
    var id: String = "",
    var title: String = "",
    var searchHighlights: HashMap<CustomViewItemSearchFields, ArrayList<ParcelableTuple2<Int /* i32 */, Int /* i32 */>>> = java.util.HashMap<CustomViewItemSearchFields, ArrayList<ParcelableTuple2<Int /* i32 */, Int /* i32 */>>>()
)
