package ru.gardetra.sbis.sabydoc_viewer.ui

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDoc

/**
 * Specify state of sabydoc_viewer module UI.
 */
internal sealed interface SabyDocViewerState {

    /**
     * Loading state
     */
    object Loading : SabyDocViewerState

    /**
     * SabyDocViewerContent state.
     * @property content SabyDocViewerContent object
     */
    class Content(val content: SabyDoc, val fabVisibility: Boolean) : SabyDocViewerState

    /**
     * Stub state.
     * @property content StubViewContent object
     */
    class Stub(val content: StubViewContent) : SabyDocViewerState
}
