package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/**
 * Обработчик нажатия на содержимое тулбара карточки документа.
 */
typealias DocCardToolbarClickHandler<Doc> = (uiHost: UIHost, doc: Doc, rpDocument: RpDocument) -> Unit
