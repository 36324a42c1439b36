package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KMutableProperty0

/**
 * Collector of boolean property
 */
class PropertyCollector(private val property: KMutableProperty0<Boolean>) : FlowCollector<Boolean> {
    /**
     * Emit value - setter of property
     */
    override suspend fun emit(value: Boolean) {
        // There is no deduplication here, so every emitted value calls the setter, including
        // repeats.
        property.set(value)
    }
}
