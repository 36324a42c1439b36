/*
 * Wraps a search query that must not be blank; build is the lenient entry point.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.params

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.safeThrow

@Parcelize
data class DiskSearchFilter(val query: String) : Parcelable {

    init {
        // A whitespace-only query such as "  " also counts as blank.
        if (query.isBlank()) {
            safeThrow(IllegalStateException("The search query must not be empty."))
        }
    }

    companion object {

        fun build(query: String): DiskSearchFilter? {
            // Returns null instead of constructing an instance, so the init check is never
            // reached.
            if (query.isBlank()) return null
            return DiskSearchFilter(query)
        }
    }
}
