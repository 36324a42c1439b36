/*
 * Wraps the priority selection screen as content for an SBIS container. createContent returns a
 * FragmentContent whose getFragment builds a DocPrioritySelectionFragment from the three stored
 * constructor values. @Parcelize makes the creator Parcelable, so it can be written to a Parcel
 * with its source, config and listener.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl.ui

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.edo.doc.priority.selection.decl.ContainerFragmentContentCreator
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionResultListener
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionTopNavigationConfig
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSource
import ru.gardetra.sbis.edo.doc.priority.selection.impl.DocPrioritySelectionFragment

@Parcelize
internal class DocPriorityContainerFragmentCreator(
    val source: SelectableDocPrioritiesSource,
    val topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
    val resultListener: DocPrioritySelectionResultListener?
) : ContainerFragmentContentCreator {

    /**
     * Each call returns a new anonymous FragmentContent that captures this creator's properties,
     * so every fragment built from it gets the same source, top navigation config and listener.
     */
    override fun createContent(): FragmentContent {
        return object : FragmentContent {

            /**
             * Returning false turns off the container's default horizontal offset for this
             * content.
             */
            override fun useDefaultHorizontalOffset(): Boolean = false

            override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
                return DocPrioritySelectionFragment.newInstance(
                    source,
                    topNavigationConfig,
                    resultListener,
                    true
                )
            }

            /**
             * This hook does nothing with a restored fragment; it keeps whatever state it was
             * restored with.
             */
            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit
        }
    }
}
