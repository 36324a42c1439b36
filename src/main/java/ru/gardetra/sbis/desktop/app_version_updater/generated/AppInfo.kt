/*
 * Mutable data holder for an application's name, optional description and icon, and its list of
 * MarketInfo entries.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class AppInfo(var name: String = "",
                   var desc: String? = null,
                   var icon: String? = null,
                   var markets: ArrayList<MarketInfo> = arrayListOf())
