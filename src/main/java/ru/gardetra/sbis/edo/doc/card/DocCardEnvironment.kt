package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListScroller

/**
 * Окружение карточки документа: [UIHost] и скроллер списка.
 */
class DocCardEnvironment(
    val uiHost: UIHost,

    val listScroller: DocCardListScroller,
)
