/*
 * Holds a mutable list of MarketInfo entries, empty by default.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class Reinstall(
    var markets: ArrayList<MarketInfo> = ArrayList()
)
