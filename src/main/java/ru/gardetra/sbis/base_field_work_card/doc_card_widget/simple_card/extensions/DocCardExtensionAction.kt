/*
 * Actions that BaseDocCardExtension handles itself, before any other action is passed to its type
 * mapper.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.DocEditMode
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionAction

sealed interface DocCardExtensionAction<Doc> : ExtensionAction {

    data class ChangeMode(val mode: DocEditMode) : DocCardExtensionAction<Nothing>

    /**
     * The receiving extension casts doc to its own document type without checking it.
     */
    data class SetDocument<Doc : Any>(val doc: Doc) : DocCardExtensionAction<Doc>

    data object DiscardChanges : DocCardExtensionAction<Nothing>
}
