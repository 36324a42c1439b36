/*
 * Mutable record pairing a force flag, false by default, with a market list.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class Updates(
    var force: Boolean = false,
    var markets: ArrayList<MarketInfo> = ArrayList()
)
