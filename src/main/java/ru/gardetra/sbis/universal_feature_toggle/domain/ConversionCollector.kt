/*
 * Adapts a plain non-suspending callback into a FlowCollector that passes on each emitted toggle
 * state.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * FlowCollector, passes each collected value to a non-suspending action.
 */
internal class ConversionCollector(
    private val action: (UniversalFeatureToggleService.ToggleState) -> Unit
) : FlowCollector<UniversalFeatureToggleService.ToggleState> {

    override suspend fun emit(value: UniversalFeatureToggleService.ToggleState) = action(value)

    /**
     * Equality and hash code follow the wrapped action, so collectors built around the same
     * function object compare equal.
     */
    override fun equals(other: Any?): Boolean = other is ConversionCollector && other.action == action

    override fun hashCode(): Int = action.hashCode()
}
