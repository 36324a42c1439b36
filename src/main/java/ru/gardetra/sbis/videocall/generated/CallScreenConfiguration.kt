/*
 * Bundles call screen settings: per-feature Boolean flags, a list of permission entries and a
 * backdrop support flag.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap

@Keep
@Suppress("UNCHECKED_CAST")
data class CallScreenConfiguration(
	var localFeatures: HashMap<CallScreenLocalFeature, Boolean> = hashMapOf(),
	var permissions: ArrayList<PermissionInfo> = arrayListOf(),
	var supportsBackdrop: Boolean = false
) {
}
