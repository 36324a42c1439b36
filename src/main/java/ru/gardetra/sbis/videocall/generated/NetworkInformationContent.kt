/*
 * Bundles network type text, availability, an optional statistic, battery info, a speaker flag and
 * a permission list.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Kotlin evaluates default arguments on each construction, so every instance gets its own
 * BatteryInfo and list.
 */
@Keep
data class NetworkInformationContent (
    var networkType: String = "",

    var networkIsAvailable: Boolean = false,


    var networkStatistic: NetworkStatistic? = null,


    var batteryInfo: BatteryInfo = BatteryInfo(),

    var isSpeaker: Boolean = false,

    var permissions: ArrayList<PermissionStatistic> = ArrayList()
)
