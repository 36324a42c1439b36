/*
 * Converts a regulation selection config into the controller's list filter. Each config part goes
 * through its mapping extension, and the search text is passed through unchanged. The JvmName
 * annotation fixes the JVM class name that holds this top-level function.
 */
@file:JvmName("RegulationListComponentProviderKt")

package ru.gardetra.sbis.edo.regulation.impl.fragment

import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.impl.mapping.toControllerModel
import ru.gardetra.sbis.edo.regulation.impl.mapping.toDocflowDirections
import ru.gardetra.sbis.edo.regulation.impl.mapping.toPassCreationModes
import ru.gardetra.sbis.edo.regulation.impl.mapping.toUuids
import ru.gardetra.sbis.edo.regulation.impl.mapping.toVisualRepresentations
import ru.gardetra.sbis.regulation.generated.HRegulationFilter

/**
 * A null docTypes becomes an empty ArrayList. A null rootMode, permissionMode or customItem stays
 * null in the filter. excludeUuids comes from filter.excludedRegulationIds, not from the mode's
 * initial selection.
 */
fun buildFilter(config: RegulationSelectionConfig, search: String?) = HRegulationFilter(
    mode = config.mode.toControllerModel(),
    search = search,
    docTypes = ArrayList(config.filter.docTypes.orEmpty()),
    excludeUuids = config.filter.excludedRegulationIds.toUuids(),
    fullHierarchy = config.filter.isFullHierarchy,
    isNeedFakeRegulation = config.filter.isNeedFakeRegulation,
    representations = config.filter.toVisualRepresentations(),
    externalDocflowDirection = config.filter.externalDocflowDirections.toDocflowDirections(),
    creationMode = config.filter.passageCreationModes.toPassCreationModes(),
    root = config.filter.rootMode?.toControllerModel(),
    permissionMode = config.filter.permissionMode?.toControllerModel(),
    customLastItem = config.customItem?.toControllerModel()
)
