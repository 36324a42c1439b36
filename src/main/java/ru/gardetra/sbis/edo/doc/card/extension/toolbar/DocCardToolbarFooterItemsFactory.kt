package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem

/** Фабрика, формирующая набор элементов нижней части тулбара на основании примененного к расширению документа. */
fun interface DocCardToolbarFooterItemsFactory<Doc> {
    /**
     * The list is never null; an empty list gives the document no footer items.
     */
    fun createFooterItems(doc: Doc): List<SbisTopNavigationFooterItem>
}
