package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.faces.formatFaceName

/**
 * Фабрика для формирования [ToolbarTitle.Inout] для шапки экрана.
 *
 * Заголовок берётся из имени первого лица шапки документа.
 * */
class InoutToolbarTitleFactory : DocumentToolbarTitleFactory {

    override fun create(task: Task): ToolbarTitle {
        // Only the first header face is used; with no header faces the title is an empty string,
        // never null.
        val face = task.headerFaces.firstOrNull()?.let { face ->
            face.formatFaceName(PersonNameTemplate.SURNAME_NAME)
        } ?: ""
        return ToolbarTitle.Inout(face)
    }
}
