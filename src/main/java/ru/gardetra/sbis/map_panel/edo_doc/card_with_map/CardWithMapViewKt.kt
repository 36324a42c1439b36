/*
 * Inflates the map-panel layout through its generated view binding and exposes its views behind
 * the CardWithMapView interface, so callers do not depend on the binding class. The returned
 * object keeps each view reference it read from the binding when it was built.
 */
package ru.gardetra.sbis.map_panel.edo_doc.card_with_map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.map_panel.databinding.MapPanelWithMapFragmentBinding

/** См. [CardWithMapView]. */
fun CardWithMapScope.createView(inflater: LayoutInflater, container: ViewGroup?): CardWithMapView {
    // attachToParent is false: the caller must add root to container, which here only supplies
    // layout params.
    val binding = MapPanelWithMapFragmentBinding.inflate(inflater, container, false)
    return object : CardWithMapView {
        override val root: View = binding.root
        override val cardContentView = object : CardWithMapView.CardContentView {
            // The content root is mapPanelRoot, which is separate from the outer binding.root that
            // the caller attaches.
            override val root: View = binding.mapPanelRoot
            override val mapContainerView: View = binding.mapPanelMap
            override val mapCover: View = binding.mapPanelMapCover
            override val movablePanelView: MovablePanel = binding.mapPanelMovablePanel
            override val toolbarView: SbisTopNavigationView = binding.mapPanelToolbar
            override val floatingButtonPanelView: SbisFloatingButtonPanel = binding.mapPanelFloatPanel
        }
        override val progressBarView: SbisLoadingIndicator = binding.mapPanelProgressIndicator
        override val stubView: StubView = binding.mapPanelStub
        override val progressContainer: View = binding.mapPanelProgressContainer
    }
}
