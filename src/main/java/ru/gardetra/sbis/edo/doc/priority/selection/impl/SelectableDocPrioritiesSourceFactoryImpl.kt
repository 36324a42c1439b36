/*
 * Implements the source factory by handing the given ViewModelStoreOwner to
 * SelectableDocPrioritySourceImpl.getSelectableDocPrioritySource and returning whatever source
 * that call yields.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSource
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSourceFactory

internal class SelectableDocPrioritiesSourceFactoryImpl: SelectableDocPrioritiesSourceFactory {
    override fun create(owner: ViewModelStoreOwner): SelectableDocPrioritiesSource =
        SelectableDocPrioritySourceImpl.getSelectableDocPrioritySource(owner)
}
