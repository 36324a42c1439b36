/*
 * Keeps a replaceable document-open callback inside a ViewModel and exposes it as a plain
 * function.
 */
package ru.gardetra.sbis.my_documents.collection.mapper

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData

class OpenDocDetailsAction : ViewModel(), (DocData) -> Unit {

    /**
     * The default is a no-op, so invoking before setAction does nothing.
     */
    internal var action: (DocData) -> Unit = {}

    /**
     * The action is read on each call, so a later setAction also affects references handed out
     * earlier.
     */
    override fun invoke(docData: DocData) {
        action.invoke(docData)
    }

    fun setAction(action: (DocData) -> Unit) {
        this.action = action
    }
}
