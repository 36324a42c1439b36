/*
 * Turns a NetworkCapabilities snapshot into values that can be logged. getBandwidthInfo pairs the
 * raw link speed estimates with coarse text ranges. getCapabilitiesList names which of a fixed set
 * of capability flags the network holds. Both are read-only extensions that the record builders in
 * this package call.
 */
package ru.gardetra.sbis.videocall.data.network.logger.delegates

import android.net.NetworkCapabilities
import android.os.Build

import ru.gardetra.sbis.videocall.data.network.logger.models.BandwidthInfo

internal fun NetworkCapabilities.getBandwidthInfo(): BandwidthInfo {
    val downstreamKbps = this.linkDownstreamBandwidthKbps
    val upstreamKbps = this.linkUpstreamBandwidthKbps

    // Thresholds are checked from the top down, so the first match wins. For example, 12000 kbps
    // fails 100000, 50000 and 20000 and lands in "10-20 Mbps". Zero or negative values fall
    // through to "< 1 Mbps".
    val downstreamFormatted = when {
        downstreamKbps >= 100000 -> "100+ Mbps"
        downstreamKbps >= 50000 -> "50-100 Mbps"
        downstreamKbps >= 20000 -> "20-50 Mbps"
        downstreamKbps >= 10000 -> "10-20 Mbps"
        downstreamKbps >= 5000 -> "5-10 Mbps"
        downstreamKbps >= 1000 -> "1-5 Mbps"
        else -> "< 1 Mbps"
    }

    // Upstream tops out one band lower than downstream. So 60000 kbps reads "50+ Mbps" here but
    // "50-100 Mbps" for downstream.
    val upstreamFormatted = when {
        upstreamKbps >= 50000 -> "50+ Mbps"
        upstreamKbps >= 20000 -> "20-50 Mbps"
        upstreamKbps >= 10000 -> "10-20 Mbps"
        upstreamKbps >= 5000 -> "5-10 Mbps"
        upstreamKbps >= 1000 -> "1-5 Mbps"
        else -> "< 1 Mbps"
    }

    // Arguments are positional: raw downstream, raw upstream, then the two text ranges in the same
    // order.
    return BandwidthInfo(downstreamKbps, upstreamKbps, downstreamFormatted, upstreamFormatted)
}

/**
 * Получает список возможностей сети
 */
internal fun NetworkCapabilities.getCapabilitiesList(): List<String> {
    val capabilities = mutableListOf<String>()

    // Only the flags listed here are checked, and any other capability is left out. List order
    // follows the order of the checks. NOT_METERED is logged under the name "UNMETERED".
    if (hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) capabilities.add("INTERNET")
    if (hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) capabilities.add("VALIDATED")
    if (hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) capabilities.add("UNMETERED")
    if (hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)) capabilities.add("NOT_ROAMING")
    if (hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED)) capabilities.add("NOT_CONGESTED")
    if (hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)) capabilities.add("NOT_SUSPENDED")
    // NOT_RESTRICTED is queried only on Android 9 (P) or later; on older releases the list never
    // contains it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        if (hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)) capabilities.add("NOT_RESTRICTED")
    }

    return capabilities
}
