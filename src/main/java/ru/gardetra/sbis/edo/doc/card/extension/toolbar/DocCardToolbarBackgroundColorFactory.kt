package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Фабрика, формирующая цвет фона тулбара на основании примененного к расширению документа.
 */
fun interface DocCardToolbarBackgroundColorFactory<Doc> {
    /**
     * Null means no background color, matching a null backgroundColor in the config.
     */
    fun createBackgroundColor(doc: Doc): SbisColor?
}
