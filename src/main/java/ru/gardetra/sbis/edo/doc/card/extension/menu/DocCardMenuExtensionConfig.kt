/*
 * Menu counterpart of the list config, adding an integer orderInMenu.
 */
package ru.gardetra.sbis.edo.doc.card.extension.menu

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionConfig

interface DocCardMenuExtensionConfig: DocCardExtensionConfig {

    val orderInMenu: Int

}
