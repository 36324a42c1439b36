/*
 * Links map point selection to the widget's isActive flow, collected in the owner's lifecycleScope
 * until that scope ends.
 */
package ru.gardetra.sbis.map_panel.edo_doc.features

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.gardetra.sbis.map_panel.edo_doc.saby_map.SabyMapWidget

internal fun SabyMapWidget.dropPointOnDeactivate(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycleScope.launch {
        isActive.collectLatest { active ->
            if (!active) {
                // Runs on each false value the flow emits, while true values do nothing here.
                deselectAllPoints()
            }
        }
    }
}

internal fun SabyMapWidget.selectPointOnActivate(id: String, lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycleScope.launch {
        isActive.collectLatest { active ->
            if (active) {
                // Selects the same id again on every true value, so a reactivated widget shows it.
                selectPoint(id)
            }
        }
    }
}
