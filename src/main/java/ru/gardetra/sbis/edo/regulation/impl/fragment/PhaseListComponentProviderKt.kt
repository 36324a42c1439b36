/*
 * Turns a phase selection config into the list's base filter and its preselected phase UUIDs. A
 * serialized filter string takes priority over the regulation id. Any unusable input is reported
 * and replaced by a filter with a random regulation UUID, so callers always get a non-null filter.
 */
@file:JvmName("PhaseListComponentProviderKt")

package ru.gardetra.sbis.edo.regulation.impl.fragment

import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.regulation.decl.PhaseId
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationId
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionMode
import ru.gardetra.sbis.regulation.generated.HPhaseCollectionStorageProvider
import ru.gardetra.sbis.regulation.generated.HPhaseFilter

/** Builds the base phase filter from [PhaseSelectionConfig]'s [filterString][PhaseSelectionConfig.filterString] or
 * config's [regulationId][PhaseSelectionConfig.regulationId]. */
fun buildBasePhaseFilter(config: PhaseSelectionConfig): HPhaseFilter {
    // When filterString is set, regulationId is never consulted, even if parsing fails.
    config.filterString?.let { serializedFilter ->
        val filterStorageProvider = HPhaseCollectionStorageProvider.instance()
        return filterStorageProvider.convertFromString(serializedFilter)
            ?: fallbackPhaseFilter("Unexpected filter string")
    }

    // Only a Uuid regulation id builds a filter directly; its selected list matches what
    // initialSelectionUuids later gives createSettings.
    return when (val regulationId = config.regulationId) {
        is RegulationId.Uuid ->
            HPhaseFilter(
                regulationUuid = regulationId.value,
                selected = initialSelectionUuids(config.mode)
            )
        else -> fallbackPhaseFilter("Unexpected regulationId")
    }
}

/** Reports [message] and returns a filter for a random regulation. */
private fun fallbackPhaseFilter(message: String): HPhaseFilter {
    safeThrow(IllegalStateException(message))
    return HPhaseFilter(UUID.randomUUID())
}

/** Returns the UUIDs of preselected phases for [mode]. */
internal fun initialSelectionUuids(mode: PhaseSelectionMode): ArrayList<UUID> {
    return when (mode) {
        is PhaseSelectionMode.SingleCheckable -> {
            // A null initialSelection or phaseId gives an empty list, not null.
            val selectedUuid = mode.initialSelection?.phaseId?.toUuid()
            val selected = if (selectedUuid != null) arrayListOf(selectedUuid) else arrayListOf<UUID>()
            selected
        }
        is PhaseSelectionMode.Multiple -> {
            val selectedUuids = mode.initialSelection?.phaseIds?.map { it.toUuid() }
            // Copies into a fresh ArrayList so both branches return the declared mutable type.
            if (selectedUuids != null) ArrayList(selectedUuids) else ArrayList()
        }
    }
}

/**
 * As a when expression this must cover every PhaseId subtype; only Uuid is handled here.
 */
private fun PhaseId.toUuid(): UUID = when (this) {
    is PhaseId.Uuid -> value
}
