/*
 * Bundles extension facades for a document card of type Doc.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.base

import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade

/**
 * Facades are wrapped in Lazy, built on first read, and default to none.
 */
internal class ExtraConfiguration<Doc>(
    /**
     * Список расширений документа.
     *
     * @see DocCardExtensionFacade
     */
    val extensionFacades: Lazy<List<DocCardExtensionFacade<Doc, *, out DocCardExtension<Doc, *>>>> = lazy { listOf() },
)
