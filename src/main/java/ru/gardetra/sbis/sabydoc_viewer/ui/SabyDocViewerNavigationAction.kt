package ru.gardetra.sbis.sabydoc_viewer.ui

import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocTableOfContents
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Describes sabydoc_viewer navigation actions.
 */
internal sealed interface SabyDocViewerNavigationAction {

    /**
     * Command to open document's content list.
     * @param contents content list
     */
    data class OpenContents(val contents: SabyDocTableOfContents) : SabyDocViewerNavigationAction

    /**
     * Command to open attachment viewer.
     * @param args slider args
     */
    data class OpenAttachmentViewerSlider(val args: ViewerSliderArgs) : SabyDocViewerNavigationAction
}
