/*
 * Contract for building a card extension bound to a view model store owner, together with the
 * handler for its labels.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.DocCardExtension
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.handler.ExtensionLabelHandler

/**
 * @param Doc - тип документа
 */
interface ExtensionCreator<Doc : Any> {

    /**
     * Label and action types are star-projected here, so callers rely only on the document type.
     */
    fun createExtension(owner: ViewModelStoreOwner): DocCardExtension<Doc, *, *>

    val labelHandler: ExtensionLabelHandler
}
