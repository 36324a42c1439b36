/*
 * Lets a collector of FAB click intents receive raw FAB click events by wrapping each event's id
 * in Intent.FabOnClick and passing it on.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

/**
 * Коллектор для мапления нажатий на FAB
 *
 * @property collector исходный коллектор [Intent]
 */
internal class FabClickMapCollector<T>(
    private val collector: FlowCollector<Intent.FabOnClick>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a FabButtonsView.FabOnClickEvent; any other type fails this cast with
        // ClassCastException.
        collector.emit(Intent.FabOnClick((value as FabButtonsView.FabOnClickEvent).id))
    }
}
