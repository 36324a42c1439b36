/*
 * Extension config for the document-card list, adding an integer orderInList.
 */
package ru.gardetra.sbis.edo.doc.card.extension.list

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionConfig

interface DocCardListExtensionConfig: DocCardExtensionConfig {

    val orderInList: Int

}
