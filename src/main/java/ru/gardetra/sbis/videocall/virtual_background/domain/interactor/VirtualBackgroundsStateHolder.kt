package ru.gardetra.sbis.videocall.virtual_background.domain.interactor

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Holder for selected background info.
 *
 */
interface VirtualBackgroundsStateHolder {

    /**
     * Currently selected virtual background.
     * Returns null if no background is selected.
     */
    fun getSelectedVirtualBackground(): VirtualBackground?

    /**
     * Set selected virtual background.
     * @param background - background to select, or null to deselect
     */
    fun selectVirtualBackground(background: VirtualBackground?)

}
