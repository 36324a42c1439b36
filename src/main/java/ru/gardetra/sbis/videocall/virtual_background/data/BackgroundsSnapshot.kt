/*
 * Holds the available backgrounds and the current selection, compared by value as a data class.
 */
package ru.gardetra.sbis.videocall.virtual_background.data

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType

/**
 * Only IMAGE_DEFAULT entries count for hasDefaultBackgrounds, so cloud-only or local-only sets
 * give false.
 */
data class BackgroundsSnapshot(
    val backgrounds: Set<VirtualBackground> = emptySet(),
    val selected: VirtualBackground? = null
) {
    /** Есть ли в наличии фоновые изображения в галерее? */
    val hasDefaultBackgrounds: Boolean
        get() = backgrounds.any { it.type == VirtualBackgroundType.IMAGE_DEFAULT }
}
