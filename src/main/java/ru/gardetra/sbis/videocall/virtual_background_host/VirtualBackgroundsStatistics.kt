/*
 * Reports virtual background usage: picker screen opening, and each selection, with null meaning
 * disabled.
 */
package ru.gardetra.sbis.videocall.virtual_background_host

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

interface VirtualBackgroundsStatistics {
    fun sendStatisticsOpenVirtualBackgroundsScreen()
    fun sendStatisticsSelectVirtualBackground(selectedBackground: VirtualBackground?)
}
