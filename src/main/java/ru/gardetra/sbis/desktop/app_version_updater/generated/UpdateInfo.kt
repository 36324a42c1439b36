/*
 * Mutable record of a product string, its payload, and a nullable icon and minimum version.
 */
package ru.gardetra.sbis.desktop.app_version_updater.generated

import androidx.annotation.Keep

@Keep
data class UpdateInfo(
    var product: String = "",
    var payload: PayloadData = PayloadData(),
    var icon: String? = null,
    var minVersion: String? = null
)
