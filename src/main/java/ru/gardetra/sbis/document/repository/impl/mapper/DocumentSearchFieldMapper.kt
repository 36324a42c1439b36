/*
 * Translates the search field enum between the generated DocumentSearchFields and
 * DocumentSearchField in both directions; TITLE is the only constant either side handles.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.DocumentSearchFields
import ru.gardetra.sbis.document.decl.data.DocumentSearchField

internal class DocumentSearchFieldMapper : BaseMapper<DocumentSearchFields, DocumentSearchField>() {

    override fun map(it: DocumentSearchFields): DocumentSearchField {
        // The when has no else, so a constant added to either enum stops compilation here until it
        // gets a branch.
        return when (it) {
            DocumentSearchFields.TITLE -> DocumentSearchField.TITLE
        }
    }

    internal class ToController : BaseMapper<DocumentSearchField, DocumentSearchFields>() {

        override fun map(it: DocumentSearchField): DocumentSearchFields {
            return when (it) {
                DocumentSearchField.TITLE -> DocumentSearchFields.TITLE
            }
        }
    }
}
