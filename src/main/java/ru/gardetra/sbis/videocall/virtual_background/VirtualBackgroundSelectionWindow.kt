/*
 * Builds an SbisContainer window. Its content creator gets the camera facing and the host
 * arguments, the window is tagged with the fragment's screen tag, and the container's default
 * background is turned off.
 */
package ru.gardetra.sbis.videocall.virtual_background

import android.os.Bundle

import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer

/**
 * Окно для показа результата блюра.
 */
object VirtualBackgroundSelectionWindow {

    /**
     * Создание объекта контейнера окна.
     */
    fun newInstance(
        isFrontCamera: Boolean = true,
        hostArguments: Bundle? = null,
    ): SbisContainer {
        return createParcelableFragmentContainer(
            contentCreator = VirtualBackgroundSelectionWindowContentCreator(isFrontCamera, hostArguments),
            tag = VirtualBackgroundSelectionFragment.SCREEN_TAG
        ).apply {
            useDefaultBackground = false
        }
    }
}
