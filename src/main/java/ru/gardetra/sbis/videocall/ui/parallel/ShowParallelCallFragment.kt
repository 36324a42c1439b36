/*
 * Wraps a ParallelCallFragmentContent for the room in a fragment container tagged containerTag. It
 * shows the container through the given fragment manager, placed by the horizontal and vertical
 * locators.
 */
package ru.gardetra.sbis.videocall.ui.parallel

import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Показывает экран параллельного звонка комнаты [roomId] в контейнере с тегом [containerTag].
 */
internal fun showParallelCallFragment(
    roomId: UUID,
    fragmentManager: FragmentManager,
    horizontalLocator: HorizontalLocator,
    verticalLocator: VerticalLocator,
    containerTag: String,
) {
    // The content is passed as a factory lambda instead of being built here.
    createFragmentContainer({ ParallelCallFragmentContent(roomId) }, containerTag)
        .show(fragmentManager, horizontalLocator, verticalLocator)
}
