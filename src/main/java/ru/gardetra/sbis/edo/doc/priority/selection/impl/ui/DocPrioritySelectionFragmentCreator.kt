/*
 * Builds the priority selection fragment for the dialogs library's parcelable content creator. The
 * constructor stores the source, top navigation config and optional result listener, and
 * createFragment passes them to DocPrioritySelectionFragment.newInstance.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl.ui

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionResultListener
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionTopNavigationConfig
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSource
import ru.gardetra.sbis.edo.doc.priority.selection.impl.DocPrioritySelectionFragment

@Parcelize
internal class DocPrioritySelectionFragmentCreator(
    val source: SelectableDocPrioritiesSource,
    val topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
    val resultListener: DocPrioritySelectionResultListener?
) : ContentCreatorParcelable {

    /**
     * A new fragment is built on each call, and a null resultListener is passed on unchanged.
     */
    override fun createFragment(): Fragment {
        return DocPrioritySelectionFragment.newInstance(
            source,
            topNavigationConfig,
            resultListener,
            true
        )
    }
}
