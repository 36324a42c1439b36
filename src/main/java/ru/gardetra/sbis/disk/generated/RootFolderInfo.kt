/*
 * Single-flag data holder in which canPut defaults to false.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
data class RootFolderInfo(
    var canPut: Boolean = false
)
