package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLauncher

/**
 * Фабрика кнопки тулбара карточки документа; null - кнопка не нужна.
 */
typealias DocCardToolbarButtonFactory<Doc> = (
    doc: Doc,
    rpDocument: RpDocument,
    editModeLauncher: DocCardEditModeLauncher?
) -> DocCardToolbarButton?
