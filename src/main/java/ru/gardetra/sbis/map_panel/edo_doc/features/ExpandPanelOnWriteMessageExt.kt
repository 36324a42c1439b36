/*
 * Expands the panel each time writeMessageAction emits, with delivery only while lifecycleOwner is
 * at least started, as with any LiveData observer.
 */
package ru.gardetra.sbis.map_panel.edo_doc.features

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.map_panel.edo_doc.ExpandablePanel

internal fun ExpandablePanel.expandPanelOnWriteMessageExt(
    lifecycleOwner: LifecycleOwner,
    writeMessageAction: LiveData<Unit>,
) {
    writeMessageAction.observe(lifecycleOwner) { this.expand() }
}
