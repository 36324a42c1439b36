package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

/**
 * A multiselect mode.
 */
@Keep
data class MultiselectMode(
    var uuid: ArrayList<UUID> = arrayListOf()
)
