/*
 * Titles the toolbar with a printing-form title taken from the Task's regulationTitle.
 */
package ru.gardetra.sbis.document.impl.card.toolbar

import ru.gardetra.sbis.document.decl.data.Task

internal class SpfToolbarTitleFactory : DocumentToolbarTitleFactory {

    override fun create(data: Task): ToolbarTitle {
        return ToolbarTitle.SimplePrintingForm(data.regulationTitle)
    }
}
