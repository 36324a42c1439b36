/*
 * Callback for saved-passage changes, carrying a name and receiving docExtId, an optional eventId
 * and a finished flag.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
abstract class SavedPassageChangedCallback @JvmOverloads constructor(
    val name: String = ""
) {
    fun name(): String = name

    abstract fun onEvent(docExtId: String, eventId: UUID?, finished: Boolean)
}
