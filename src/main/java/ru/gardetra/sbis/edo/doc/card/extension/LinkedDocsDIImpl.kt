/*
 * Supplies the linked-documents DI with a MobileLinkedDocument from the container's docflowApi,
 * wrapped in Lazy so getMobileLinkedDocument runs only on first access.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument

/**
 * Реализация DI для связанных документов.
 */
@Parcelize
internal class LinkedDocsDIImpl(
    private val apiContainer: DocflowApiContainer
) : LinkedDocsDI {

    /**
     * Every call makes a new Lazy, so the value is shared only within one returned instance; two
     * calls mean two fetches.
     */
    override fun mobileLinkedDocument(): Lazy<MobileLinkedDocument> = lazy {
        apiContainer.docflowApi.getMobileLinkedDocument()
    }
}
