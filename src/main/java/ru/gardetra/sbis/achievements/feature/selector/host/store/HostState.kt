/*
 * Parcelable parent state that holds the search text, which is empty by default.
 */
package ru.gardetra.sbis.achievements.feature.selector.host.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HostState(val searchString: String = ""): Parcelable
