/*
 * Download details for one app, with the stores that offer it.
 */
package ru.gardetra.sbis.apps_service_decl.model

data class AppDownloadSourceInfo(
    val appName: String,
    val appDescription: String,
    val appIcon: String,
    val marketsInfo: List<MarketData>,
)
