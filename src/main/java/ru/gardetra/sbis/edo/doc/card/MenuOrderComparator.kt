/*
 * Orders menu extensions by ascending orderInMenu.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension

class MenuOrderComparator<T> : Comparator<DocCardMenuExtension> {
    override fun compare(a: DocCardMenuExtension, b: DocCardMenuExtension): Int = compareValues(a.orderInMenu, b.orderInMenu)
}
