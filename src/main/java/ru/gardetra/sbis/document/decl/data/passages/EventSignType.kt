/*
 * Four signing states, parcelable so Android bundles and intents can carry them.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EventSignType : Parcelable {
    NOT_SIGNED,
    FOREIGN,
    MINE,
    BOTH
}
