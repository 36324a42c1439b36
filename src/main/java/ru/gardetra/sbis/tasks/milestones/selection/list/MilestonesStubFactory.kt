/*
 * Gives the empty-state content for the milestones list for each StubType. Only the no-data case
 * has its own image and text; the other cases reuse shared stub presets.
 */
package ru.gardetra.sbis.tasks.milestones.selection.list

import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.tasks.milestones.selection.R

/** Создаёт компоновку для заглушки в списке вех. */
class MilestonesStubFactory : StubFactory {

    override fun create(type: StubType): StubViewContent {
        // The when is the return value, so it must cover every StubType, and a new type needs its
        // own branch here.
        return when (type) {
            // The no-data stub uses the etc image and the milestones-specific message.
            StubType.NO_DATA -> ImageStubContent(
                StubViewImageType.ETC,
                R.string.milestones_selection_stub_no_data,
                0
            )
            // Filter, network and server failures reuse the shared content from StubViewCase.
            StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
        }
    }

}
