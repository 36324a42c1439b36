/*
 * Builds an Inout toolbar title from the first header face's name in surname-name form.
 */
package ru.gardetra.sbis.document.impl.card.toolbar

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.utils.formatFaceName

internal class InoutToolbarTitleFactory : DocumentToolbarTitleFactory {

    override fun create(data: Task): ToolbarTitle {
        // With no header faces the name falls back to an empty string.
        val executorName = data.headerFaces.firstOrNull()?.formatFaceName(PersonNameTemplate.SURNAME_NAME) ?: ""
        return ToolbarTitle.Inout(executorName)
    }
}
