/*
 * Row kinds a FilterGroup can take in its type field.
 */
package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FilterGroupItemType : Parcelable{
    NORMAL,
    GROUP,
    LOAD_MORE
}
