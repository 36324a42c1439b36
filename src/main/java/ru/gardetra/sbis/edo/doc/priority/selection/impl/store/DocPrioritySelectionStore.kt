package ru.gardetra.sbis.edo.doc.priority.selection.impl.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionIntent
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionLabel
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionState

/**
 * Store с логикой обработки приоритета
 */
internal interface DocPrioritySelectionStore: Store<DocPrioritySelectionIntent, DocPrioritySelectionState, DocPrioritySelectionLabel>
