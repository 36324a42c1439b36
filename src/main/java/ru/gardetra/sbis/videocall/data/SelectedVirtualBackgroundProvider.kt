/*
 * Returns the virtual background currently selected in the state holder, or a background of type
 * NONE with a null path when none is selected, so callers never get null.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder

internal class SelectedVirtualBackgroundProvider(private val stateHolder: VirtualBackgroundsStateHolder) :
    () -> VirtualBackground {
    override fun invoke(): VirtualBackground {
        return stateHolder.getSelectedVirtualBackground()
            ?: VirtualBackground(type = VirtualBackgroundType.NONE, path = null)
    }
}
