/*
 * Holds a mutable list of rid strings, empty unless one is given.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ChangeActiveSimulcastLayersCommand(
    var rids: ArrayList<String> = arrayListOf()
)
