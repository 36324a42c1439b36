/*
 * Base view model for a document card extension: accept() routes the three built-in
 * DocCardExtensionAction cases to the abstract hooks, and any other action through the mapper into
 * handleAction(). Labels are one-off events sent through a shared flow, while menu items are
 * current state held in a state flow. Subclasses implement the hooks and call emitLabel() and
 * setMenuItems() to publish results.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.DocEditMode
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.DocCardExtension
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionAction
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionLabel
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionMenuNode
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.handler.ExtensionTypeMapper

abstract class BaseDocCardExtension<Doc : Any, L : ExtensionLabel, A : ExtensionAction>(
    override val orderInList: Int,
    private val mapper: ExtensionTypeMapper<L, A>
) : DocCardExtension<Doc, L, A>, ViewModel() {

    /**
     * With no replay and no buffer, a label emitted while nobody collects is dropped rather than
     * delivered later.
     */
    private val _labels = MutableSharedFlow<L>()
    override val labels: Flow<L> = _labels

    /**
     * Starts empty, and setting a list equal to the current one does not notify collectors again,
     * since StateFlow skips equal values.
     */
    private val _menuItems = MutableStateFlow<List<ExtensionMenuNode>>(emptyList())
    override val menuItems: StateFlow<List<ExtensionMenuNode>> = _menuItems.asStateFlow()

    override fun accept(action: ExtensionAction) {
        when (action) {
            is DocCardExtensionAction.ChangeMode -> onModeChanged(action.mode)
            is DocCardExtensionAction.SetDocument<*> -> {
                // SetDocument<*> erases the document type, so the cast is unchecked and a document
                // of the wrong type fails only where the subclass uses it.
                @Suppress("UNCHECKED_CAST")
                onDocumentChanged(action.doc as Doc)
            }
            DocCardExtensionAction.DiscardChanges -> onDiscardChanges()
            else -> {
                // If the mapper returns null for an action, it is ignored and handleAction() is
                // not called.
                mapper.mapAction(action)?.let {
                    handleAction(it)
                }
            }
        }
    }

    fun emitLabel(label: L) {
        // emit() may suspend, so it runs in viewModelScope; once the view model is cleared, the
        // scope is cancelled and no further labels are sent.
        viewModelScope.launch {
            _labels.emit(label)
        }
    }

    fun setMenuItems(items: List<ExtensionMenuNode>) {
        _menuItems.value = items
    }

    open fun handleAction(action: A) { }

    abstract fun onDiscardChanges()

    abstract fun onDocumentChanged(newDoc: Doc)

    abstract fun onModeChanged(newMode: DocEditMode)
}
