/*
 * Builds the document card screen's extension set from a required toolbar, an optional message
 * panel and other extensions, and derives filtered views of them using the hidden-id rules. `all`
 * always keeps the toolbar and the panel, and filters only `other`. The `list`, `menu` and
 * `actionPanel` views also include the toolbar or panel when it implements that role, then drop
 * entries whose id is hidden. All views are computed once, at construction.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardHiddenExtsIds
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarExtension

/**
 * Расширения экрана карточки документа.
 */
internal data class DocCardExtensions<Doc>(
    val toolbar: DocCardToolbarExtension<Doc, *>,
    val messagePanel: DocCardMessagePanelExtension<Doc, *>?,
    val other: List<DocCardExtension<Doc, *>>,
    val hiddenIds: DocCardHiddenExtsIds
) {
    /** Все расширения. */
    val all: List<DocCardExtension<Doc, *>> = listOfNotNull(
        toolbar,
        messagePanel,
        *other.filter {
            // Расширение остаётся, если оно не скрыто хотя бы в одном месте или не относится ни к одному из них.
            val hiddenList = (it as? DocCardListExtension)?.idInList?.let { id -> hiddenIds.isHiddenListExtension(id) }
            // Menu ids and action panel ids are both checked with isHiddenCommandExtension, so a
            // single command id can hide an extension in both places.
            val hiddenMenu = (it as? DocCardMenuExtension)?.idInMenu?.let { id -> hiddenIds.isHiddenCommandExtension(id) }
            // Example: an extension that is both a list and a menu extension, hidden as a list
            // item but not in the menu, gets true and false. It stays in `all`, appears in `menu`,
            // and is absent from `list`.
            val hiddenPanel = (it as? DocCardActionPanelExtension)?.idInActionPanel?.let { id -> hiddenIds.isHiddenCommandExtension(id) }
            (hiddenList == false) || (hiddenMenu == false) || (hiddenPanel == false) || (hiddenList ?: hiddenMenu ?: hiddenPanel) == null
        }.toTypedArray()
    )

    /** Расширения контента. */
    val list: List<DocCardListExtension> = listOfNotNull(
        toolbar as? DocCardListExtension,
        messagePanel as? DocCardListExtension,
        *other.filterIsInstance<DocCardListExtension>().toTypedArray()
    ).filterNot { hiddenIds.isHiddenListExtension(it.idInList) }

    /** Расширения меню. */
    val menu: List<DocCardMenuExtension> = listOfNotNull(
        toolbar as? DocCardMenuExtension,
        messagePanel as? DocCardMenuExtension,
        *other.filterIsInstance<DocCardMenuExtension>().toTypedArray()
    ).filterNot { hiddenIds.isHiddenCommandExtension(it.idInMenu) }

    /** Расширения панели действий. */
    val actionPanel: List<DocCardActionPanelExtension> = listOfNotNull(
        toolbar as? DocCardActionPanelExtension,
        messagePanel as? DocCardActionPanelExtension,
        *other.filterIsInstance<DocCardActionPanelExtension>().toTypedArray()
    ).filterNot { hiddenIds.isHiddenCommandExtension(it.idInActionPanel) }
}
