/*
 * Supplies the placeholder shown by a dialog's task list: the no-data state gets its own image
 * stub with a dialog-specific message, and every other stub type is left to the parent factory.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list

import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.tasks.registry.dialog.R
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionStubFactory

internal class DialogTasksRegistryCollectionStubFactory : TasksRegistryCollectionStubFactory() {

    /**
     * Only NO_DATA is overridden here; any other StubType falls through to super.create unchanged.
     */
    override fun create(type: StubType): StubViewContent {
        return when (type) {
            // Stub without a title, only the message text
            StubType.NO_DATA -> ImageStubContent(
                StubViewImageType.EMPTY_STUB_IMAGE,
                0,
                R.string.tasks_registry_dialog_stub_no_data
            )
            else -> super.create(type)
        }
    }
}
