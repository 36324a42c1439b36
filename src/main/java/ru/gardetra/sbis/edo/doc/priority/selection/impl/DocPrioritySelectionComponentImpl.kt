/*
 * Builds the different hosts for a priority-selection screen, and all of them draw from the one
 * source held by the component. Each factory method passes topNavigationConfig and the optional
 * resultListener straight through to its target: a parcelable content creator, a bare fragment or
 * a container content creator. show reuses createFragmentContentContainerCreator and wraps the
 * result in an anchored popup container, but only when the fragment manager holds no fragment
 * under the given tag.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.doc.priority.selection.decl.ContainerFragmentContentCreator
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionComponent
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionResultListener
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionTopNavigationConfig
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSource
import ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.DocPriorityContainerFragmentCreator
import ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.DocPrioritySelectionFragmentCreator

/**
 * source is fixed at construction, so every screen made from one component instance reads the same
 * priorities source. A null resultListener is passed on as null.
 */
internal class DocPrioritySelectionComponentImpl(
    val source: SelectableDocPrioritiesSource
): DocPrioritySelectionComponent {

    /**
     * Unlike createFragment, this defers building the fragment to the returned creator, which
     * carries the same source, config and listener.
     */
    override fun createContentCreator(
        topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
        resultListener: DocPrioritySelectionResultListener?
    ): ContentCreatorParcelable = DocPrioritySelectionFragmentCreator(
        source = source,
        topNavigationConfig = topNavigationConfig,
        resultListener = resultListener
    )

    /**
     * proxyResultUpward keeps its default of false here, so a selected priority reaches only
     * resultListener and no enclosing dialog is dismissed.
     */
    override fun createFragment(
        topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
        resultListener: DocPrioritySelectionResultListener?,
    ): Fragment = DocPrioritySelectionFragment.newInstance(
        source = source,
        topNavigationConfig = topNavigationConfig,
        resultListener = resultListener
    )

    /**
     * The returned creator is what show places inside the popup container.
     */
    override fun createFragmentContentContainerCreator(
        topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
        resultListener: DocPrioritySelectionResultListener?,
    ): ContainerFragmentContentCreator = DocPriorityContainerFragmentCreator(
        source = source,
        topNavigationConfig = topNavigationConfig,
        resultListener = resultListener
    )

    /**
     * fragmentTag identifies the popup in fragmentManager, anchorTag names the view it is
     * positioned against, and boundsViewId is the view that limits its placement.
     */
    override fun show(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        topNavigationConfig: DocPrioritySelectionTopNavigationConfig,
        anchorTag: String,
        boundsViewId: Int,
        resultListener: DocPrioritySelectionResultListener?
    ) {
        // The tag check makes repeated calls idempotent: a second call while the popup is present
        // (for example, a quick double tap) is ignored, and its topNavigationConfig and
        // resultListener are dropped.
        if(fragmentManager.findFragmentByTag(fragmentTag) == null) {
            val fragmentContainerCreator = createFragmentContentContainerCreator(
                topNavigationConfig = topNavigationConfig,
                resultListener = resultListener
            )
            // The container is left-aligned below the view tagged anchorTag and kept within the
            // view with boundsViewId.
            createParcelableFragmentContainer(contentCreator = fragmentContainerCreator, tag = fragmentTag)
                .show(
                    fragmentManager = fragmentManager,
                    horizontalLocator = TagAnchorHorizontalLocator(
                        AnchorHorizontalLocator(HorizontalAlignment.LEFT, boundsViewId),
                        anchorTag
                    ),
                    verticalLocator = TagAnchorVerticalLocator(
                        AnchorVerticalLocator(VerticalAlignment.BOTTOM, boundsViewId),
                        anchorTag
                    )
                )
        }
    }
}
