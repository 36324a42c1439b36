/*
 * Declares two callbacks keyed by UUID: onScreen returns Boolean, select returns nothing.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
interface ContentCallback {
    fun onScreen(id: UUID): Boolean

    fun select(id: UUID)
}
