/*
 * Mutable holder for an optional frame UUID, a list of dashboard UUIDs and a main-page flag, which
 * default to null, an empty list and false.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep

@Keep
data class TContentConfig(
        var frameId: java.util.UUID? = null,
        var dashboards: java.util.ArrayList<java.util.UUID> = arrayListOf(),
        var isMainPage: Boolean = false
)
