/*
 * Controls a map placeholder: it exposes the placeholder's type and shows or hides a skeleton with
 * a timeout.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

interface SabyMapPlaceholderController {

    val placeholder: SabyMapPlaceholderType

    fun showSkeleton(timeoutMs: Long = SabyMapPlaceholderType.DEFAULT_SKELETON_TIMEOUT_MS)

    fun hideSkeleton()
}
