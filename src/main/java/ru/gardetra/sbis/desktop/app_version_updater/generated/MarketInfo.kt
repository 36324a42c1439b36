/*
 * Mutable data holder for one market entry: optional actual version and link, and a name and icon.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep

@Keep
data class MarketInfo(var actualVersion: String? = null,
                      var link: String? = null,
                      var name: String = "",
                      var icon: String = "")
